// Stand-in for the compiled-form setter call state.setValue(v) that app.weather.ui's compiled-form
// actions make on e0.h1_2 (MutableState); handed on to the state's value.
package app.weather.ui

fun <T> androidx.compose.runtime.MutableState<T>.setValue(value: T) {
    this.value = value
}

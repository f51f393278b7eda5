/*
 * Click action that writes the fixed value into state, which notifies anything reading that state.
 */
package app.weather.ui

import androidx.compose.runtime.MutableState

class SetIntStateAction(
    val value: Int,
    val state: MutableState<Int>
) : Function0<Unit> {
    override fun invoke() {
        state.value = value
    }
}

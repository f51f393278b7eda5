/*
 * A function object for click handlers that sets the held city-name state back to null.
 */
package app.elnenia.ui

import androidx.compose.runtime.MutableState

/**
 * 等同于 `{ cityNameState.value = null }`。
 */
class ClearCityNameAction(
    private val cityNameState: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        cityNameState.value = null
    }
}

/*
 * A click handler that first sets the held city-name state to null, then passes its fixed cityName
 * to onSelect.
 */
package app.elnenia.ui

import androidx.compose.runtime.MutableState

class SelectCityAction(
    private val onSelect: (String) -> Unit,
    private val cityName: String,
    private val cityNameState: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        cityNameState.value = null
        onSelect(cityName)
    }
}

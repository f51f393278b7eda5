// Stand-in for app.weather.ui.InfoGridContent, the grid content of the compiled-form ScreenContent
// (called with the grid scope), which no screen reaches: it adds no cells and draws nothing.
package app.weather.ui

import androidx.compose.runtime.MutableState

class InfoGridContent(private val uiState: InfoGridData, private val selectedIndex: MutableState<Int?>) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any = Unit
}

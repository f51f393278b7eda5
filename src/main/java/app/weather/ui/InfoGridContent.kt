package app.weather.ui

/**
 * The grid content of ScreenContent (called with the grid scope); it adds no cells.
 */
class InfoGridContent(private val uiState: InfoGridData, private val selectedIndex: e0.h1_2<Int?>) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any = Unit
}

package app.weather.ui

/**
 * The selection that the reset and clear actions go back to: none.
 */
object SelectionDefaults {
    val index: Int? = null
}

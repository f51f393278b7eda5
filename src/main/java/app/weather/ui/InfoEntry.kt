package app.weather.ui

/**
 * One cell of the info grid: a title over a subtitle.
 */
data class InfoEntry(val title: String, val subtitle: String)

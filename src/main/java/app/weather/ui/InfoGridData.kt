package app.weather.ui

/**
 * The entries that the info grid shows.
 */
data class InfoGridData(val entries: List<InfoEntry>)

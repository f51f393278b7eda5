package app.agriculture.ui

/** One weather hazard of a crop category: its name, accent colour (ARGB), harm and what to do. */
data class HazardItem(val title: String, val color: Long, val harm: String, val label: String, val detail: String)

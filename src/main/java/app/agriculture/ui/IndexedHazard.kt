package app.agriculture.ui

/** A hazard, whether a current alert matches it, and its position in the category's list. */
data class IndexedHazard(val hazard: HazardItem, val matched: Boolean, val index: Int)

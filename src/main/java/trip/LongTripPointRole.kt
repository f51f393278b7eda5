package trip

/** The role of a point in a long trip; label is the name the screen shows for it. */
enum class LongTripPointRole(val label: String) {
    START("起点"),
    WAYPOINT("途径点"),
    END("终点")
}

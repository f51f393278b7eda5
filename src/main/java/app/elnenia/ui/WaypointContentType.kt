package app.elnenia.ui

class WaypointContentType(
    val waypoints: List<ElneNiaPoint>
) : Function1<Int, Any?> {
    /**
     * Throws IndexOutOfBoundsException for an index outside 0 until waypoints.size; otherwise it
     * always returns null.
     */
    override fun invoke(index: Int): Any? {
        // Only reads the item at the index; no value is given for it.
        waypoints[index]
        return null
    }
}

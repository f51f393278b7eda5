/*
 * Holds a route draft as an optional start, an ordered waypoint list and an optional end;
 * hasAnyPoint is true once any of the three is set.
 */
package app.elnenia.ui

data class ElneNiaDraft(
    val start: ElneNiaPoint? = null,
    val waypoints: List<ElneNiaPoint> = emptyList(),
    val end: ElneNiaPoint? = null
) {
    fun hasAnyPoint(): Boolean = start != null || waypoints.isNotEmpty() || end != null
}

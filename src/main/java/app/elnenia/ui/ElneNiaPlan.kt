/*
 * Holds one saved route: a start, ordered waypoints and an end.
 */
package app.elnenia.ui

data class ElneNiaPlan(
    val id: String,
    val start: ElneNiaPoint,
    val waypoints: List<ElneNiaPoint>,
    val end: ElneNiaPoint,
    val createdAt: Long
) {
    /**
     * Built fresh on each read with start first and end last, so two waypoints give four points.
     */
    val allPoints: List<ElneNiaPoint>
        get() = listOf(start) + waypoints + end
}

/*
 * Adapts onRoleChange into a no-argument action that always passes RoutePointRole.WAYPOINT.
 */
package app.elnenia.ui

class SetWaypointRoleAction(
    val onRoleChange: (RoutePointRole) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onRoleChange(RoutePointRole.WAYPOINT)
    }
}

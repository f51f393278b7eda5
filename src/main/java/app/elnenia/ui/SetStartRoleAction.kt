/*
 * Adapts onRoleChange into a no-argument action that always passes RoutePointRole.START.
 */
package app.elnenia.ui

class SetStartRoleAction(
    val onRoleChange: (RoutePointRole) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onRoleChange(RoutePointRole.START)
    }
}

/*
 * Handles picking a route point role. START always passes; any other role needs draft.start to be
 * set, otherwise a short Toast shows the message and no state changes. On success it calls
 * setExpanded with isEditing and true, then preselects the draft city name for that role and
 * stores the role in selectedRole.
 */
package app.elnenia.ui

import android.content.Context
import android.widget.Toast

class RoleSelectAction(
    val draft: ElneNiaDraft,
    val context: Context,
    val isEditing: androidx.compose.runtime.MutableState<Boolean>,
    val selectedPointName: androidx.compose.runtime.MutableState<String?>,
    val selectedRole: androidx.compose.runtime.MutableState<RoutePointRole?>
) : Function1<RoutePointRole, Unit> {
    override fun invoke(role: RoutePointRole) {
            val validationMessage =
                when (role) {
                    RoutePointRole.START -> null
                    else -> if (draft.start == null) "请先选择起点" else null
                }
            if (validationMessage != null) {
                Toast.makeText(context, validationMessage, Toast.LENGTH_SHORT).show()
            } else {
                setExpanded(isEditing, true)
                selectedPointName.value =
                    when (role) {
                        RoutePointRole.START -> draft.start?.cityName
                        // A waypoint has no single draft entry to take a name from, so any earlier
                        // selection is cleared.
                        RoutePointRole.WAYPOINT -> null
                        RoutePointRole.END -> draft.end?.cityName
                    }
                selectedRole.value = role
            }
        }
}

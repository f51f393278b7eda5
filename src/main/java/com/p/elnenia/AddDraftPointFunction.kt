/*
 * Checks a point picked on the screen against the activity's current draft and, if its date fits,
 * stores it as start, extra waypoint or end. A point whose own date cannot be parsed is dropped,
 * while draft points with unparsable dates are skipped in the checks. Each accepted point replaces
 * the whole draft object.
 */
package com.p.elnenia

import app.elnenia.ui.ElneNiaPoint
import trip.LongTripPointRole
import trip.parseDate

// Ignores points whose date would break the order start <= waypoints <= end
class AddDraftPointFunction(private val activity: ElneNiaPlanActivity) : Function2<LongTripPointRole, ElneNiaPoint, Unit> {
    override fun invoke(role: LongTripPointRole, point: ElneNiaPoint) {
        val time = parseDate(point.date) ?: return
        val start = parseDate(activity.getDraft().start?.date)
        val end = parseDate(activity.getDraft().end?.date)
        // A waypoint or end needs a start with a readable date first, so adding an end to an empty
        // draft does nothing.
        if (role != LongTripPointRole.START && start == null) return
        if (role != LongTripPointRole.START && start != null && time < start) return
        // A new start must not be later than any dated waypoint or the end already chosen.
        if (role == LongTripPointRole.START) {
            val nextTimes = (activity.getDraft().waypoints + listOfNotNull(activity.getDraft().end))
                .mapNotNull { parseDate(it.date) }
            if (nextTimes.any { it < time }) return
        }
        if (role == LongTripPointRole.WAYPOINT && end != null && time > end) return
        if (role == LongTripPointRole.END) {
            val waypointTimes = activity.getDraft().waypoints.mapNotNull { parseDate(it.date) }
            if (waypointTimes.any { it > time }) return
        }
        // A new start or end replaces the old one, while waypoints are appended, so they stay in
        // the order they were added.
        activity.draft.value = when (role) {
            LongTripPointRole.START -> activity.getDraft().copy(start = point)
            LongTripPointRole.WAYPOINT -> activity.getDraft().copy(
                waypoints = activity.getDraft().waypoints + point
            )
            LongTripPointRole.END -> activity.getDraft().copy(end = point)
        }
    }
}

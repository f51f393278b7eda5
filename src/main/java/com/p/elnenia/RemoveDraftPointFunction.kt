/*
 * Clears the draft's start or end, or drops the waypoint at the given position. An index outside
 * the list matches no position and removes nothing.
 */
package com.p.elnenia

import trip.LongTripPointRole

class RemoveDraftPointFunction(private val activity: ElneNiaPlanActivity) : Function2<LongTripPointRole, Int, Unit> {
    override fun invoke(role: LongTripPointRole, index: Int) {
        activity.draft.value = when (role) {
            LongTripPointRole.START -> activity.getDraft().copy(start = null)
            LongTripPointRole.WAYPOINT -> activity.getDraft().copy(
                waypoints = activity.getDraft().waypoints.filterIndexed { itemIndex, _ -> itemIndex != index }
            )
            LongTripPointRole.END -> activity.getDraft().copy(end = null)
        }
    }
}

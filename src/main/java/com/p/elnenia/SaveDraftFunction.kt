/*
 * Turns a complete draft into a saved plan. Both start and end must be set and both date checks
 * must pass, otherwise nothing happens. The plan gets a random UUID and the current time, is put
 * at the front of the stored list, and the draft is then reset.
 */
package com.p.elnenia

import java.util.UUID
import app.elnenia.ui.ElneNiaDraft
import app.elnenia.ui.ElneNiaPlan
import trip.isEndDateValid
import trip.isStartDateValid

class SaveDraftFunction(private val activity: ElneNiaPlanActivity) : Function0<Unit> {
    override fun invoke() {
        val start = activity.getDraft().start ?: return
        val end = activity.getDraft().end ?: return
        if (!isStartDateValid(activity.getDraft()) || !isEndDateValid(activity.getDraft())) return
        val plan = ElneNiaPlan(
            id = UUID.randomUUID().toString(),
            start = start,
            waypoints = activity.getDraft().waypoints,
            end = end,
            createdAt = System.currentTimeMillis()
        )
        synchronized(ElneNiaPlanStore) {
            val oldPlans = ElneNiaPlanStore.loadPlans(activity).toMutableList()
            // Index 0 puts the newest plan first, so saving into [A, B] stores [new, A, B].
            oldPlans.add(0, plan)
            ElneNiaPlanStore.savePlans(activity, oldPlans)
        }
        activity.draft.value = ElneNiaDraft()
        // The reload shows the new plan and starts weather lookups for its cities.
        activity.loadPlans()
    }
}

/*
 * Removes the plan with the given id by rewriting the stored list under the store's lock, then
 * reloads plans and weather on the activity.
 */
package com.p.elnenia

class DeletePlanFunction(private val activity: ElneNiaPlanActivity) : Function1<String, Unit> {
    override fun invoke(id: String) {
        synchronized(ElneNiaPlanStore) {
            val remaining = ElneNiaPlanStore.loadPlans(activity).filterNot { it.id == id }
            ElneNiaPlanStore.savePlans(activity, remaining)
        }
        activity.loadPlans()
    }
}

/*
 * Maps a plan to its id, which serves as its lazy-list key.
 */
package app.elnenia.ui

object PlanIdExtractor : (ElneNiaPlan) -> String {

    override fun invoke(plan: ElneNiaPlan): String {
        return plan.id
    }
}

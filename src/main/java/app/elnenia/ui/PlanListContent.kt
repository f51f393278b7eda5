/*
 * Fills a lazy list in a fixed order: a header, one RouteCard per plan, a warning list only when
 * there are warnings, and a suggestions item last. Clicking a point on a card writes that plan's
 * id into planIdState, which is how a selection leaves this list.
 */
package app.elnenia.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

class PlanListContent(
    private val plans: List<ElneNiaPlan>,
    private val warnings: List<LocatedWarning>,
    private val cityMap: Map<String, CityInfo>,
    private val planIdState: MutableState<String>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item("plan_list_title") { LongRouteHeader() }
        // Plan ids become the item keys, so two plans with the same id would break the lazy list's
        // unique-key rule.
        scope.items(
            count = plans.size,
            key = { index -> PlanIdExtractor.invoke(plans[index]) },
            contentType = { index -> NoContentType.invoke(plans[index]) },
            itemContent = { index ->
                val plan = plans[index]
                RouteCard(
                    plan = plan,
                    cityMap = cityMap,
                    onPointClick = { planIdState.value = plan.id }
                )
            }
        )
        // With an empty warning list no item is added, so the suggestions item comes right after
        // the cards.
        if (warnings.isNotEmpty()) {
            scope.item("visible_warnings") {
                WarningList(warnings)
            }
        }
        scope.item("fixed_suggestions") { TravelSuggestions() }
    }
}

/*
 * Composable wrapper that draws one RouteCard for a plan and city map, with onAction as the card's
 * point-click handler.
 */
package app.elnenia.ui

import androidx.compose.runtime.Composable

class PlanCardRenderer(
    private val plan: ElneNiaPlan,
    private val cityMap: Map<String, CityInfo>,
    private val onAction: () -> Unit,
    private val changedFlags: Int
) {
    @Composable
    operator fun invoke() {
        RouteCard(
            plan = plan,
            cityMap = cityMap,
            onPointClick = onAction
        )
    }
}

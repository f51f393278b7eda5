/*
 * Wraps one hazard item and its selected flag as composable content that renders it through
 * showHazardItem.
 */
package app.agriculture.ui

import androidx.compose.runtime.Composable

class AlertCategoryContent(
    private val item: HazardItem, private val selected: Boolean, private val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        showHazardItem(item, selected)
    }
}

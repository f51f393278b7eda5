package app.agriculture.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class AlertCategoryContent(
    private val item: HazardItem, private val selected: Boolean, private val changed: Int
) : Lambda(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer, changed: Int
    ) {
        // Uses the captured flags, with bit 0 set so showHazardItem runs instead of skipping.
        showHazardItem(item, selected, composer, updateChangedFlags(this.changed or 0b0001))
    }
}

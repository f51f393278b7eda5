/*
 * A two-argument composable function object that keeps the arguments for showCropRecords and calls
 * it again with them when invoked. The Int passed to invoke is not used. Instead, changedFlags
 * with its lowest bit set is run through a9.b_2.p0, and that result goes to the call.
 */
package app.agriculture.ui

import com.p.farmtracker.agriculture.CropRecord
import app.travel.WeatherUiState
import e0.i_2
import kotlin.jvm.internal.Lambda

class CropWarningsLambda(
    val crops: List<CropRecord>,
    val loadState: WeatherUiState,
    val onRefresh: () -> Unit,
    val onDismiss: () -> Unit,
    val onCropClick: (CropRecord) -> Unit,
    val onLinkClick: (String) -> Unit,
    val changedFlags: Int
) : Lambda<Unit>(2), Function2<i_2, Int, Unit> {
    override fun invoke(composer: i_2, changed: Int) {
        showCropRecords(
            crops,
            loadState,
            onRefresh,
            onDismiss,
            onCropClick,
            onLinkClick,
            composer,
            a9.b_2.p0(changedFlags or 1)
        )
    }
}

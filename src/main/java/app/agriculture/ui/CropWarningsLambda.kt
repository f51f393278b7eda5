package app.agriculture.ui

import com.p.farmtracker.agriculture.CropRecord
import app.travel.WeatherUiState
import e0.i_2

class CropWarningsLambda(
    val crops: List<CropRecord>,
    val loadState: WeatherUiState,
    val onRefresh: x8.a_2<k8.l_2>,
    val onDismiss: x8.a_2<k8.l_2>,
    val onCropClick: x8.l_2<in CropRecord, k8.l_2>,
    val onLinkClick: x8.l_2<in String, k8.l_2>,
    val changedFlags: Int
) : y8.l_2(2), x8.p_2<i_2, Int, k8.l_2> {
    /**
     * Ignores its own changed argument and re-runs showCropRecords with the stored arguments and
     * changedFlags with bit 0 set.
     */
    override fun g0(composer: i_2, changed: Int): k8.l_2 {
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
        return k8.l_2.a
    }
}

// Stand-in for showCropRecords, which the compiled-form CropWarningsLambda (run by no job) calls and the tree lacks: draws nothing.
package app.agriculture.ui

import app.travel.WeatherUiState
import com.p.farmtracker.agriculture.CropRecord

fun showCropRecords(
    crops: List<CropRecord>, loadState: WeatherUiState, onRefresh: x8.a_2<k8.l_2>, onDismiss: x8.a_2<k8.l_2>,
    onCropClick: x8.l_2<in CropRecord, k8.l_2>, onLinkClick: x8.l_2<in String, k8.l_2>, composer: e0.i_2, changed: Int
) {
}

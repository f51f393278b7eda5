// Stand-in for showCropRecords, which the compiled-form CropWarningsLambda (run by no job) calls and the tree lacks: draws nothing.
package app.agriculture.ui

import app.travel.WeatherUiState
import com.p.farmtracker.agriculture.CropRecord

fun showCropRecords(
    crops: List<CropRecord>, loadState: WeatherUiState, onRefresh: () -> Unit, onDismiss: () -> Unit,
    onCropClick: (CropRecord) -> Unit, onLinkClick: (String) -> Unit, composer: e0.i_2, changed: Int
) {
}

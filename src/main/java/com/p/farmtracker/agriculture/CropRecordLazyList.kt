package com.p.farmtracker.agriculture

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.travel.WeatherUiState
import ui.CropRecordContentType
import ui.CropRecordContentTypeFactory
import app.agriculture.ui.CropRecordItems
import ui.CropRecordKey
import ui.CropRecordKeyFactory

class CropRecordLazyList(
    val items: List<CropRecord>,
    val warningState: WeatherUiState,
    val changedFlags: Int,
    val onItemClick: (CropRecord) -> Unit,
    val selectionState: MutableState<String?>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Count, keys and content types all index the same list, so they stay aligned.
        scope.items(
            items.size,
            CropRecordKey(CropRecordKeyFactory, items),
            CropRecordContentType(CropRecordContentTypeFactory, items),
            // Called directly: the Compose compiler gives a class that implements a composable
            // function type no working Function4.invoke for the list to call through.
            { index -> CropRecordItems(items, warningState, changedFlags, onItemClick, selectionState)(this, index) }
        )
    }
}

package com.p.farmtracker.agriculture

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import app.travel.WeatherUiState
import ui.CropRecordList

/**
 * Called with the composer and the changed-flags bitmask; always returns Unit.
 */
class CropRecordListContent(val activity: CropRecordListActivity) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Recompose unless the inputs are unchanged and the composer allows skipping
        if (((p2 as Number).toInt() and 0b1011) != 2 || !composer.skipping) {
            // Each new uiState emission triggers recomposition of this block.
            val uiState: WeatherUiState by activity.viewModel.uiState.collectAsState(context = EmptyCoroutineContext)
            CropRecordList(records = activity.recordsState.value, weatherUiState = uiState, onFinish = RecordListFinisher(activity), onBack = RecordListBackHandler(activity), onItemClick = RecordClickHandler(activity), onDeleteRecord = RecordDeleteHandler(activity), composer, 8)
        } else {
            // Keeps the previously emitted UI when nothing changed.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}

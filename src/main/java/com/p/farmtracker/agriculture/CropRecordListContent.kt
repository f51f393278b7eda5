/*
 * Renders the list screen by reading the view model's weather state flow and the activity's
 * records state on each composition, then passing both, with four handler objects built around the
 * activity, to CropRecordList.
 */
package com.p.farmtracker.agriculture

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import kotlin.coroutines.EmptyCoroutineContext
import app.travel.WeatherUiState
import ui.CropRecordList

/**
 * The list activity's content: its records and alert state on CropRecordList.
 */
class CropRecordListContent(val activity: CropRecordListActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each new emission from the flow recomposes this function with the latest state.
        val uiState: WeatherUiState by activity.viewModel.uiStateFlow.collectAsState(context = EmptyCoroutineContext)
        CropRecordList(records = activity.recordsState.value, weatherUiState = uiState, onFinish = RecordListFinisher(activity), onBack = RecordListBackHandler(activity), onItemClick = RecordClickHandler(activity), onDeleteRecord = RecordDeleteHandler(activity))
    }
}

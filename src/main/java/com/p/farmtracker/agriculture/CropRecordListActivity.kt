/*
 * Lists all stored crop records, sorted by CropRecordComparator, and lets the user open one for
 * editing or delete it. recordsState is Compose state, so assigning a new list in refreshRecords
 * recomposes the list. The list is reloaded on every resume, which is how edits made in
 * AddCropRecordActivity appear on return, and again right after each delete.
 */
package com.p.farmtracker.agriculture

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import app.agriculture.ui.CropRecordComparator
import app.travel.TravelViewModel
import com.gyf.immersionbar.ImmersionBar
import ui.CropRecordList

class CropRecordListActivity : ComponentActivity() {

    internal val viewModel by lazy { ViewModelProvider(this)[TravelViewModel::class.java] }

    /**
     * Reading .value inside setContent subscribes the list to changes. The list stays empty until
     * the first onResume loads it.
     */
    internal val recordsState = mutableStateOf<List<CropRecord>>(emptyList())

    fun refreshRecords() {
        // Loading and sorting happen under the store lock, and only the sorted copy is published
        // to the UI.
        recordsState.value = synchronized(CropRecordStore.lock) {
            CropRecordStore.loadRecords(this@CropRecordListActivity).sortedWith(CropRecordComparator())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(false)
            .init()
        setContent {
            MaterialTheme {
                val state by viewModel.uiStateFlow.collectAsState()
                CropRecordList(
                    records = recordsState.value,
                    weatherUiState = state,
                    onFinish = { finish() },
                    onBack = { finish() },
                    onItemClick = { record ->
                        val intent = Intent(this@CropRecordListActivity, AddCropRecordActivity::class.java)
                        intent.putExtra("crop_category_id", record.categoryId)
                        intent.putExtra("crop_record_id", record.id)
                        startActivity(intent)
                    },
                    onDeleteRecord = { recordId ->
                        synchronized(CropRecordStore.lock) {
                            // The filter drops every record with that id; an unknown id leaves the
                            // list unchanged but still rewrites it.
                            val updatedList = CropRecordStore.loadRecords(this@CropRecordListActivity).filter {
                                it.id != recordId
                            }
                            CropRecordStore.saveRecords(this@CropRecordListActivity, updatedList)
                        }
                        refreshRecords()
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs after onCreate on start and again when returning from the editor.
        refreshRecords()
        viewModel.loadAlerts()
    }
}

/*
 * Edits an existing crop record or creates a new one, depending on whether the launching intent
 * carries a record id that matches a stored record. The record and its category are resolved
 * lazily from the intent and the store, and their values seed the Compose screen along with the
 * view model's UI state. On save, a blank title or blank content shows a toast and stops.
 * Otherwise the stored list is loaded, changed and written back whole under the store lock, and
 * the activity sets RESULT_OK and finishes.
 */
package com.p.farmtracker.agriculture

import android.app.Activity
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelProvider
import app.agriculture.ui.showCropWarnings
import app.travel.TravelViewModel
import com.gyf.immersionbar.ImmersionBar
import java.util.UUID

class AddCropRecordActivity : ComponentActivity() {

    // The record being edited, or null when a new record is created
    private val record: CropRecord? by lazy {
        /**
         * CropRecordListActivity passes this id when an item is tapped; CropCategoryActivity
         * passes only a category id, so launches from there create a record.
         */
        val recordId = intent.getStringExtra("crop_record_id")
        if (recordId != null) {
            synchronized(CropRecordStore.lock) {
                // An id that matches no stored record, for example one deleted meanwhile, also
                // yields null, so a later save adds a new record.
                CropRecordStore.loadRecords(this).firstOrNull { it.id == recordId }
            }
        } else {
            null
        }
    }

    /**
     * Precedence is the stored record's category, then the intent's category, then GRAIN. Saving
     * writes category.categoryId, so a record whose ids are both unknown to fromId is saved under
     * GRAIN's id.
     */
    val category: CropWarningsData by lazy {
        CropWarningsData.fromId(record?.categoryId)
            ?: CropWarningsData.fromId(intent.getStringExtra("crop_category_id"))
            ?: CropWarningsData.GRAIN
    }

    /**
     * The lazy getter creates the view model on first use, which is composition or onResume,
     * whichever runs first.
     */
    private val viewModel by lazy { ViewModelProvider(this)[TravelViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(false)
            .init()
        setContent {
            MaterialTheme {
                // The screen recomposes each time uiStateFlow emits.
                val state by viewModel.uiStateFlow.collectAsState()
                showCropWarnings(
                    category = category,
                    state = state,
                    title = record?.title ?: "",
                    content = record?.content ?: "",
                    onBack = { finish() },
                    onSave = { title, content ->
                        when {
                            // Whitespace-only input counts as blank; accepted values are trimmed
                            // before storing.
                            title.isBlank() -> {
                                Toast.makeText(this@AddCropRecordActivity, "请输入农作物名称", Toast.LENGTH_SHORT).show()
                            }
                            content.isBlank() -> {
                                Toast.makeText(this@AddCropRecordActivity, "请输入农作物注意事项", Toast.LENGTH_SHORT).show()
                            }
                            else -> {
                                val existingRecordId = record?.id
                                // Holding the lock across load, change and save keeps another
                                // read-modify-write in this process from interleaving with this
                                // one and dropping its change.
                                synchronized(CropRecordStore.lock) {
                                    if (existingRecordId != null) {
                                        val records = CropRecordStore.loadRecords(this@AddCropRecordActivity).toMutableList()
                                        val index = records.indexOfFirst { it.id == existingRecordId }
                                        // If the record was removed after this screen loaded it,
                                        // the index is -1 and nothing is written.
                                        if (index >= 0) {
                                            // copy keeps the id and createdAt and replaces only
                                            // the category, title and content.
                                            records[index] = records[index].copy(
                                                categoryId = category.categoryId,
                                                title = title.trim(),
                                                content = content.trim()
                                            )
                                            CropRecordStore.saveRecords(this@AddCropRecordActivity, records)
                                        }
                                    } else {
                                        // A fresh random UUID and the current time in milliseconds
                                        // identify and date the new record, which is appended at
                                        // the end of the stored list.
                                        val newRecord = CropRecord(
                                            id = UUID.randomUUID().toString(),
                                            categoryId = category.categoryId,
                                            title = title.trim(),
                                            content = content.trim(),
                                            createdAt = System.currentTimeMillis()
                                        )
                                        CropRecordStore.saveRecords(
                                            this@AddCropRecordActivity,
                                            CropRecordStore.loadRecords(this@AddCropRecordActivity).toMutableList().apply {
                                                add(newRecord)
                                            }
                                        )
                                    }
                                }
                                Toast.makeText(this@AddCropRecordActivity, "保存成功", Toast.LENGTH_SHORT).show()
                                // setResult must come before finish to be delivered; the shown
                                // launchers use plain startActivity, and the list screen picks up
                                // changes in its own onResume instead.
                                setResult(Activity.RESULT_OK)
                                finish()
                            }
                        }
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the first one after onCreate.
        viewModel.loadAlerts()
    }
}

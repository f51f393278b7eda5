package com.p.farmtracker.agriculture

import android.content.Intent

// The list page's actions as CropRecordListContent hands them to CropRecordList.

/** The add button: back to the category screen, where a category starts a new record. */
class RecordListFinisher(private val activity: CropRecordListActivity) : () -> Unit {
    override fun invoke() = activity.finish()
}

class RecordListBackHandler(private val activity: CropRecordListActivity) : () -> Unit {
    override fun invoke() = activity.finish()
}

/** Opens the record for editing. */
class RecordClickHandler(private val activity: CropRecordListActivity) : (CropRecord) -> Unit {
    override fun invoke(record: CropRecord) {
        activity.startActivity(
            Intent(activity, AddCropRecordActivity::class.java)
                .putExtra("crop_category_id", record.categoryId)
                .putExtra("crop_record_id", record.id)
        )
    }
}

/** Deletes the record with this id and reloads the list. */
class RecordDeleteHandler(private val activity: CropRecordListActivity) : (String) -> Unit {
    override fun invoke(recordId: String) {
        synchronized(CropRecordStore.lock) {
            CropRecordStore.saveRecords(activity, CropRecordStore.loadRecords(activity).filter { it.id != recordId })
        }
        activity.refreshRecords()
    }
}

/*
 * Persists the whole crop record list as one JSON string in a private SharedPreferences file. Each
 * save replaces the entire list, so callers load, modify and save while holding lock.
 */
package com.p.farmtracker.agriculture

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object CropRecordStore {
    private val gson = Gson()
    /**
     * The TypeToken keeps the List<CropRecord> element type that Gson needs to rebuild records.
     */
    private val listType = object : TypeToken<List<CropRecord>>() {}.type
    /**
     * Shared monitor that every caller synchronizes on around loadRecords and saveRecords.
     */
    val lock = Any()

    fun loadRecords(context: Context): List<CropRecord> {
        val json = context.applicationContext
            .getSharedPreferences("agriculture_crop_records", Context.MODE_PRIVATE)
            .getString("crop_records", null)
            ?: return emptyList()
        // Unreadable stored data is treated as an empty list
        return runCatching {
            // orEmpty covers Gson returning null for JSON that holds no value.
            gson.fromJson<List<CropRecord>>(json, listType).orEmpty()
        }.getOrDefault(emptyList())
    }

    fun saveRecords(context: Context, records: List<CropRecord>) {
        context.applicationContext
            .getSharedPreferences("agriculture_crop_records", Context.MODE_PRIVATE)
            .edit()
            .putString("crop_records", gson.toJson(records))
            .apply()
    }
}

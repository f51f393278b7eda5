/*
 * Loads and saves the whole mood record list as one JSON string. Because saveRecords replaces the
 * stored list, callers must pass the full list.
 */
package com.app.weather

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import model.WeatherListItem

/**
 * The mood records, oldest first, as Gson JSON in SharedPreferences (like the app's other lists).
 */
object MoodRecordStore {
    private val gson = Gson()
    /**
     * The TypeToken keeps the element type despite erasure, so Gson builds WeatherListItem objects
     * rather than maps.
     */
    private val listType = object : TypeToken<List<WeatherListItem>>() {}.type

    fun loadRecords(context: Context): List<WeatherListItem> {
        val json = context.applicationContext
            .getSharedPreferences("mood_records", Context.MODE_PRIVATE)
            .getString("mood_records", null)
            ?: return emptyList()
        // Malformed JSON, or JSON that parses to null, yields an empty list instead of throwing.
        return runCatching { gson.fromJson<List<WeatherListItem>>(json, listType).orEmpty() }.getOrDefault(emptyList())
    }

    fun saveRecords(context: Context, records: List<WeatherListItem>) {
        context.applicationContext
            .getSharedPreferences("mood_records", Context.MODE_PRIVATE)
            .edit()
            .putString("mood_records", gson.toJson(records))
            .apply()
    }
}

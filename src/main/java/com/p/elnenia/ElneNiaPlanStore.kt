/*
 * Stores every plan as one Gson JSON string in a private SharedPreferences file. Loading gives an
 * empty list when nothing is stored or the JSON fails to parse. Saving overwrites the whole list.
 * Callers that load, change and save hold the object's lock so two updates don't lose each other's
 * changes.
 */
package com.p.elnenia

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import app.elnenia.ui.ElneNiaPlan

object ElneNiaPlanStore {
    private const val PREF_NAME = "long_trip_plan_sp"
    private const val KEY_PLANS = "long_trip_plans"
    private val gson = Gson()
    /**
     * The TypeToken keeps the List element type, so Gson builds ElneNiaPlan objects instead of
     * generic maps.
     */
    private val planListType: Type = object : TypeToken<List<ElneNiaPlan>>() {}.type

    /**
     * Object methods lock on ElneNiaPlanStore itself, the same monitor callers take, so a nested
     * call re-enters the lock.
     */
    @Synchronized
    fun loadPlans(context: Context): List<ElneNiaPlan> {
        val raw = context.applicationContext
            .getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .getString(KEY_PLANS, null)
            ?: return emptyList()
        return runCatching {
            gson.fromJson<List<ElneNiaPlan>>(raw, planListType) ?: emptyList()
        }.getOrDefault(emptyList())
    }

    fun savePlans(context: Context, plans: List<ElneNiaPlan>) {
        context.applicationContext
            .getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_PLANS, gson.toJson(plans, planListType))
            .apply()
    }
}

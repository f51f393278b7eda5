package com.app.weather

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.p.weather.base_bean.bean.CityBean

/**
 * The app's stored settings in one SharedPreferences file: primitives by key (get/put,
 * getParam/setParam) and the saved city list as Gson JSON (getList/putList/saveList).
 */
object SharedPrefUtil {
    private const val FILE_NAME = "share_data"

    private fun prefs(context: Context?) =
        context!!.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /** Stores a String, Int, Boolean, Float or Long (anything else as its text). */
    @JvmStatic
    fun setParam(context: Context?, key: String, value: Any?) {
        val editor = prefs(context).edit()
        when (value) {
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            else -> editor.putString(key, value?.toString())
        }
        editor.apply()
    }

    /** The stored value, of whatever type it was stored as; the default when nothing is stored. */
    @JvmStatic
    fun getParam(context: Context?, key: String, defaultValue: Any?): Any? = prefs(context).all[key] ?: defaultValue

    @JvmStatic
    fun put(context: Context?, key: String, value: Any?) = setParam(context, key, value)

    @JvmStatic
    fun get(context: Context?, key: String, defaultValue: Any?): Any? = getParam(context, key, defaultValue)

    /** The city list stored under [key]; null when none is stored. */
    @JvmStatic
    fun getList(context: Context?, key: String): MutableList<CityBean>? {
        val json = prefs(context).getString(key, null) ?: return null
        return Gson().fromJson(json, object : TypeToken<MutableList<CityBean>>() {}.type)
    }

    @JvmStatic
    fun putList(context: Context?, key: String, list: List<CityBean?>) {
        prefs(context).edit().putString(key, Gson().toJson(list)).apply()
    }

    @JvmStatic
    fun saveList(context: Context?, key: String, list: List<CityBean?>) = putList(context, key, list)
}

package app.weather.json

import com.google.gson.Gson

/** Gson parsing of the API's JSON answers. */
object GsonUtil {
    private val gson = Gson()

    /** Null for an empty text; malformed JSON throws JsonSyntaxException. */
    @JvmStatic
    fun <T> parseObject(json: String?, clazz: Class<T>): T? = gson.fromJson(json, clazz)
}

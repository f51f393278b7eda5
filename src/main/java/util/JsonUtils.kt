package util

import app.weather.json.GsonUtil

/** JSON parsing under the name the callbacks use; it is GsonUtil.parseObject. */
object JsonUtils {
    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T? = GsonUtil.parseObject(json, clazz)
}

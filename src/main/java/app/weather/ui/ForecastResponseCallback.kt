package app.weather.ui

import com.p.weather.http.WeatherBeanInfo
import util.JsonUtils

/**
 * Parses a forecast or air-quality answer into a WeatherBeanInfo for [callback]; an answer that
 * parses to nothing and a failed request both end in onError.
 */
class ForecastResponseCallback(private val callback: BeanInfoListener) : WeatherApiClient.RequestListener {
    override fun onSuccess(result: String) {
        JsonUtils.fromJson(result, WeatherBeanInfo::class.java)?.let { callback.onSuccess(it) } ?: callback.onError()
    }

    override fun onError(code: Int, e: Exception?) {
        callback.onError()
    }
}

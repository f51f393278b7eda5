package app.weather.ui

import com.p.weather.http.HourlyWeatherBean
import util.JsonUtils

typealias Hourly24Listener = HourlyWeatherCallback

/**
 * Parses a 24-hour answer for [callback]; an answer without hours and a failed request both end
 * in onError.
 */
class HourlyRequestCallback(private val callback: HourlyWeatherCallback) : WeatherApiClient.RequestListener {
    override fun onSuccess(result: String) {
        JsonUtils.fromJson(result, HourlyWeatherBean::class.java)?.takeIf { it.hourly != null }?.let { callback.onSuccess(it) } ?: callback.onError()
    }

    override fun onError(code: Int, e: Exception?) {
        callback.onError()
    }
}

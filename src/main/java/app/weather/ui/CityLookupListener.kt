package app.weather.ui

import com.p.weather.http.WeatherCityBean
import util.JsonUtils

/**
 * Parses a city lookup response and forwards the first location found.
 */
internal class CityLookupListener(
    private val listener: BeanInfoCityCallback
) : WeatherApiClient.RequestListener {
    override fun onError(code: Int, e: Exception?) {
        listener.onError()
    }

    /**
     * If parsing yields null or no locations, onError is called. Only the first location is
     * forwarded.
     */
    override fun onSuccess(result: String) {
        val lookup = JsonUtils.fromJson(result, WeatherCityBean::class.java) ?: return listener.onError()
        if (lookup.getLocation() == null || lookup.getLocation().isEmpty()) return listener.onError()
        listener.onSuccess(lookup.getLocation()[0])
    }
}

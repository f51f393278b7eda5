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
        val cityLocation = JsonUtils.fromJson(result, WeatherCityBean::class.java) ?: return listener.onError()
        if (cityLocation.getLocation() == null || cityLocation.getLocation().isEmpty()) return listener.onError()
        listener.onSuccess(cityLocation.getLocation()[0])
    }
}

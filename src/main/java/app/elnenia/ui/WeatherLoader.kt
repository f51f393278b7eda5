/*
 * After a successful city lookup, starts two separate requests: a forecast fetch on v7/weather/15d
 * by city id, and a current-alert request by latitude and longitude. DailyForecastCallback and
 * WarningAlertCallback deliver their results to onForecastsLoaded and onWarningsLoaded. When the
 * lookup fails, both get empty lists, so each channel is still reported.
 */
package app.elnenia.ui

import app.weather.ui.BeanInfoCityCallback
import app.weather.ui.ForecastResponseCallback
import app.weather.ui.HttpCallbackAdapter
import app.weather.ui.WeatherApiClient
import app.weather.ui.WeatherWarningFetcher
import com.p.weather.http.WeatherBeanInfo
import com.p.weather.http.WeatherCityBean
import com.p.weather.http.WeatherWarningBean
import okhttp3.Request

class WeatherLoader(
    private val onForecastsLoaded: (List<WeatherBeanInfo.Weather7D>) -> Unit,
    private val onWarningsLoaded: (List<WeatherWarningBean.Alert>) -> Unit
) : BeanInfoCityCallback {
    override fun onSuccess(location: WeatherCityBean.CityLocation) {
        val cityId = location.id
        // The forecast request goes out whatever the coordinates are; only the alert request
        // depends on them.
        WeatherApiClient.instance.fetch(
            interfaceType = "v7/weather/15d",
            location = cityId,
            callback = ForecastResponseCallback(
                callback = DailyForecastCallback(onForecastsLoaded)
            )
        )
        val lat = location.lat
        val lon = location.lon
        // Without both latitude and longitude no alert request is made, and onWarningsLoaded gets
        // an empty list at once.
        if (lat.isNullOrBlank() || lon.isNullOrBlank()) {
            onWarningsLoaded(emptyList())
        } else {
            val client = WeatherApiClient.instance
            val warningCallback = WeatherWarningFetcher(
                callback = WarningAlertCallback(onWarningsLoaded)
            )
            // The alert request is built directly with OkHttp instead of through fetch, with the
            // coordinates placed in the URL path.
            val request = Request.Builder()
                .url("https://YOUR_API_HOST.qweatherapi.com/weatheralert/v1/current/$lat/$lon?key=YOUR_API_KEY")
                .addHeader("Connection", "Keep-Alive")
                .addHeader("Content-Type", "application/json; charset=utf-8")
                .get()
                .build()
            // enqueue returns at once and the callback runs later on an OkHttp thread.
            // okHttpClient must be set by now, or !! throws.
            client.okHttpClient!!.newCall(request).enqueue(HttpCallbackAdapter(warningCallback))
        }
    }

    /**
     * Reports empty results on both channels instead of leaving either callback uncalled.
     */
    override fun onError() {
        onForecastsLoaded(emptyList())
        onWarningsLoaded(emptyList())
    }
}

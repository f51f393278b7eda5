package app.elnenia.ui

import com.p.elnenia.ElneNiaPlanActivity
import com.p.weather.http.WeatherBeanInfo

/** Applies one city's forecasts to cityStates; a result of an earlier reload is dropped. */
class WeatherForecastUpdate(
    private val requestIndex: Int,
    private val activity: ElneNiaPlanActivity,
    private val cityId: String,
    private val forecasts: List<*>
) : Runnable {
    override fun run() {
        if (requestIndex != activity.loadGeneration) return
        val states = activity.cityStates.value
        val state = (states[cityId] ?: CityInfo()).copy(forecasts = forecasts.filterIsInstance<WeatherBeanInfo.Weather7D>())
        activity.cityStates.value = states + (cityId to state)
    }
}

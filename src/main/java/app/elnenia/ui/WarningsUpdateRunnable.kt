package app.elnenia.ui

import com.p.elnenia.ElneNiaPlanActivity
import com.p.weather.http.WeatherWarningBean

/** Applies one city's warnings to cityStates; a result of an earlier reload is dropped. */
class WarningsUpdateRunnable(
    private val requestIndex: Int,
    private val activity: ElneNiaPlanActivity,
    private val cityId: String,
    private val warnings: List<*>
) : Runnable {
    override fun run() {
        if (requestIndex != activity.loadGeneration) return
        val states = activity.cityStates.value
        val state = (states[cityId] ?: CityInfo()).copy(warnings = warnings.filterIsInstance<WeatherWarningBean.Alert>())
        activity.cityStates.value = states + (cityId to state)
    }
}

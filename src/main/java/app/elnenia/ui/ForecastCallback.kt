/*
 * Passes a forecast list to the activity's UI thread by wrapping it, with the request index and
 * city id, in a WeatherForecastUpdate.
 */
package app.elnenia.ui

import com.p.elnenia.ElneNiaPlanActivity

class ForecastCallback(
    private val activity: ElneNiaPlanActivity,
    private val requestIndex: Int,
    private val cityId: String
) : (List<*>) -> Unit {
    override fun invoke(forecasts: List<*>) {
        // runOnUiThread runs the update at once when already on the UI thread and otherwise posts
        // it there.
        activity.runOnUiThread(
            WeatherForecastUpdate(
                requestIndex = requestIndex,
                activity = activity,
                cityId = cityId,
                forecasts = forecasts
            )
        )
    }
}

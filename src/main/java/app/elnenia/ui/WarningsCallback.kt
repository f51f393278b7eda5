/*
 * Passes a warning list to the activity's UI thread by wrapping it, with the request index and
 * city id, in a WarningsUpdateRunnable.
 */
package app.elnenia.ui

import com.p.elnenia.ElneNiaPlanActivity

class WarningsCallback(
    private val activity: ElneNiaPlanActivity,
    private val requestIndex: Int,
    private val cityId: String
) : (List<*>) -> Unit {
    override fun invoke(warnings: List<*>) {
        // runOnUiThread runs the update at once when already on the UI thread and otherwise posts
        // it there.
        activity.runOnUiThread(
            WarningsUpdateRunnable(
                requestIndex = requestIndex,
                activity = activity,
                cityId = cityId,
                warnings = warnings
            )
        )
    }
}

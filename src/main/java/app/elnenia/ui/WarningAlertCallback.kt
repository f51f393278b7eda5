/*
 * Reduces a warning response to the list handed to the callback. Cancel-type alerts are dropped,
 * and a zeroResult flag or an error yields an empty list.
 */
package app.elnenia.ui

import app.weather.ui.WeatherWarningCallback
import com.p.weather.http.WeatherWarningBean

/** 灾害预警回调 */
class WarningAlertCallback(
    private val callback: (List<WeatherWarningBean.Alert>) -> Unit
) : WeatherWarningCallback {
    override fun onSuccess(bean: WeatherWarningBean) {
        val validWarnings = bean.alerts.filter {
            // A null messageType or null code makes the comparison null rather than true, so such
            // alerts are kept. The "cancel" match ignores case.
            it.messageType?.code?.equals("cancel", ignoreCase = true) != true
        }
        val result = if ((bean.metadata?.zeroResult) == true)
            emptyList()
        else
            validWarnings
        callback(result)
    }

    override fun onError() {
        callback(emptyList())
    }
}

package app.weather.ui

import com.p.weather.http.WeatherWarningBean

/** WarningCallback(callback) is WeatherWarningFetcher: it parses the alert answer on the main thread. */
typealias WarningCallback = WeatherWarningFetcher

/**
 * A WeatherWarningCallback that takes the alert list and the attributions (missing lists arrive
 * empty); a failure arrives with a message and no city name.
 */
interface AlertCallback : WeatherWarningCallback {
    fun onSuccess(warnings: MutableList<WeatherWarningBean.Alert>, attributions: MutableList<String>)
    fun onError(cityName: String, message: String)

    override fun onSuccess(bean: WeatherWarningBean) {
        onSuccess(bean.alerts ?: mutableListOf(), bean.metadata?.attributions ?: mutableListOf())
    }

    override fun onError() {
        onError("", "天气预警获取失败")
    }
}

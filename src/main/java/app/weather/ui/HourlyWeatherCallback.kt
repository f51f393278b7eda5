/*
 * Receives a parsed HourlyWeatherBean on success, or an error that carries no details.
 */
package app.weather.ui

import com.p.weather.http.HourlyWeatherBean

interface HourlyWeatherCallback {
    fun onSuccess(bean: HourlyWeatherBean)
    fun onError()

}

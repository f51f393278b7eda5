/*
 * Pairs a WeatherWarningBean.Alert with a city name and a role name as one value.
 */
package app.elnenia.ui

import com.p.weather.http.WeatherWarningBean

data class LocatedWarning(
    val cityName: String,
    val roleName: String,
    val alert: WeatherWarningBean.Alert,
)

/*
 * Describes the warning screen's state: Idle before any request, Loading during one city's
 * request, then Success with warnings, NoWarning when none exist, or Error with a message.
 */
package app.travel

import com.p.weather.http.WeatherWarningBean

sealed class WeatherUiState {
    object Idle : WeatherUiState()

    data class Loading(val cityName: String) : WeatherUiState()

    data class Success(
        val cityName: String,
        val warnings: List<WeatherWarningBean.Alert>,
        val attributions: List<String>
    ) : WeatherUiState()

    data class NoWarning(
        val cityName: String,
        val attributions: List<String>
    ) : WeatherUiState()

    data class Error(
        val cityName: String,
        val message: String
    ) : WeatherUiState()
}

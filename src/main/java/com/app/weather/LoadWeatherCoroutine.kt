/*
 * Mirrors every weatherInfo emission into the setting fragment's weatherState, null included, so a
 * null emission clears it.
 */
package com.app.weather

internal class LoadWeatherCoroutine(private val fragment: WeatherSettingFragment) {
    suspend operator fun invoke() {
        fragment.travelViewModel.weatherInfoState.collect { weatherInfo ->
            fragment.weatherState.value = weatherInfo
        }
    }

}

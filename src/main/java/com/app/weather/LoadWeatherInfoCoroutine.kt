/*
 * Stores each non-null weatherInfo emission in the child fragment's weather property; nulls are
 * skipped, so the last value stays.
 */
package com.app.weather

internal class LoadWeatherInfoCoroutine(private val fragment: WeatherChildFragment) {
    suspend operator fun invoke() {
        fragment.travelViewModel.weatherInfoState.collect { weatherInfo ->
            weatherInfo?.let {
                fragment.weather = it
            }
        }
    }

}

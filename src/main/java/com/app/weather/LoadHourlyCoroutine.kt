/*
 * Keeps the child fragment's hourlyWeather set to the latest non-null hourly emission; null
 * emissions are ignored.
 */
package com.app.weather

internal class LoadHourlyCoroutine(private val fragment: WeatherChildFragment) {
    suspend operator fun invoke() {
        fragment.travelViewModel.hourlyWeatherState.collect { weather ->
            weather?.let { fragment.hourlyWeather = it }
        }
    }

}

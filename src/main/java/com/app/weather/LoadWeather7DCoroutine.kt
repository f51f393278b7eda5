/*
 * Writes each non-null weather7D emission into the child fragment's currentDay; null emissions
 * leave it unchanged.
 */
package com.app.weather

internal class LoadWeather7DCoroutine(private val fragment: WeatherChildFragment) {
    suspend operator fun invoke() {
        fragment.travelViewModel.weather7DState.collect { weather7D ->
            weather7D?.let { fragment.currentDay = it }
        }
    }

}

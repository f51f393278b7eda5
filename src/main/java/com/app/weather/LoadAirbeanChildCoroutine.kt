/*
 * Copies each non-null air quality emission into the child fragment's airQuality; collect suspends
 * until the flow ends or the coroutine is cancelled.
 */
package com.app.weather

internal class LoadAirbeanChildCoroutine(private val fragment: WeatherChildFragment) {
    suspend operator fun invoke() {
        fragment.travelViewModel.airInfoState.collect { airQuality ->
            airQuality?.let { fragment.airQuality = it }
        }
    }


    }

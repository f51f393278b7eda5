/*
 * Pushes every non-null air quality emission into the setting fragment's airQuality holder through
 * its value property.
 */
package com.app.weather

internal class LoadAirbeanCoroutine(private val fragment: WeatherSettingFragment) {
    suspend operator fun invoke() {
        fragment.travelViewModel.airInfoState.collect { airQuality ->
            airQuality?.let { fragment.airQuality.value = it }
        }
    }


    }

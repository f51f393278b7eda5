package com.app.weather

import androidx.compose.runtime.Composable

/**
 * Shows FullAirQualityScreen using the current air state, forecast state and view model.
 */
class WeatherScreenContent(private val fragment: WeatherFragment) {
    @Composable
    operator fun invoke() {
        fragment.FullAirQualityScreen(fragment.airState.value, fragment.weather7DState.value, fragment.viewModel)
    }
}

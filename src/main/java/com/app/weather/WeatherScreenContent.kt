package com.app.weather

import androidx.compose.runtime.Composable

/**
 * Shows AirQualityScreen using the current air state, loading state and loader.
 */
class WeatherScreenContent(private val viewModel: WeatherFragment) {
    @Composable
    operator fun invoke() {
        viewModel.AirQualityScreen(viewModel.airState.value, viewModel.loadingState.value, viewModel.airLoader)
    }
}

package com.app.weather

import androidx.compose.runtime.Composable

/**
 * Shows FullAirQualityScreen using the current air state, forecast state and view model.
 */
class WeatherScreenContent(private val viewModel: WeatherFragment) {
    @Composable
    operator fun invoke() {
        viewModel.FullAirQualityScreen(viewModel.airState.value, viewModel.weather7DState.value, viewModel.viewModel)
    }
}

// Stand-ins for the compiled-form calls that com.p.weather's compiled-form lambdas (LifeTipsCard,
// WeatherContentLambda, RefreshCoroutine) make into WeatherFragment and its view model: the
// composables are plain (they draw nothing); getViewModel is the viewModel property, and refresh
// loads the data again (TravelViewModel.loadData).
package com.p.weather

import app.travel.TravelViewModel
import com.p.weather.http.WeatherBeanInfo

fun WeatherFragment.IndexItem(advice: WeatherFragment.Advice, modifier: Any?, composer: Any?, changed: Int) {
}

fun WeatherFragment.WeatherContent(
    airbean: WeatherBeanInfo.Airbean?, weather7D: WeatherBeanInfo.Weather7D?, city: String?, composer: Any?, changed: Int
) {
}

fun WeatherFragment.getViewModel(): TravelViewModel = viewModel

fun TravelViewModel.refresh() = loadData()

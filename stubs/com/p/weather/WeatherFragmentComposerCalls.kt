// Stand-ins for the compiled-form calls (composer, $changed) that com.p.weather.AirQualityCard makes into
// WeatherFragment's own composables AqiGauge and PollutantItem; plain: they draw nothing.
package com.p.weather

@Suppress("UNUSED_PARAMETER")
fun WeatherFragment.AqiGauge(value: Int, label: String, composer: e0.i_2, changed: Int) {
}

@Suppress("UNUSED_PARAMETER")
fun WeatherFragment.PollutantItem(pollutant: WeatherFragment.Pollutant, composer: e0.i_2, changed: Int) {
}

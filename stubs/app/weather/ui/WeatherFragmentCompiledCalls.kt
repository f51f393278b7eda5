// Stand-ins for the compiled-form calls (…, composer, $changed) that app.weather.ui's compiled-form
// lambdas make into com.p.weather.WeatherFragment's own composables; plain: they draw nothing.
package app.weather.ui

import com.p.weather.WeatherFragment
import com.p.weather.http.WeatherBeanInfo

fun WeatherFragment.DayNumberItem(iconRes: Int, composer: Any?, changed: Int) {
}

fun WeatherFragment.LabelValueRow(label: String, value: String, modifier: Any?, composer: Any?, changed: Int) {
}

fun WeatherFragment.SectionDivider(composer: Any?, changed: Int) {
}

fun WeatherFragment.LifeBanner(composer: Any?, changed: Int) {
}

fun WeatherFragment.CityHeader(cityName: String, onAddCity: () -> Unit, onSettings: () -> Unit, composer: Any?, changed: Int) {
}

fun WeatherFragment.ActionBar(onWeather: () -> Unit, onNews: () -> Unit, composer: Any?, changed: Int) {
}

fun WeatherFragment.OutdoorSuitabilityCard(weather7D: WeatherBeanInfo.Weather7D?, composer: Any?, changed: Int) {
}

fun WeatherFragment.Companion.LifeIndexCard(
    fragment: WeatherFragment, weather7D: WeatherBeanInfo.Weather7D?, airInfo: WeatherBeanInfo.Airbean?, composer: Any?, changed: Int
) {
}

fun WeatherFragment.Companion.ActionBar(fragment: WeatherFragment, onWeather: () -> Any, onNews: () -> Any, composer: Any?, changed: Int) {
}

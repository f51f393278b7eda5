// Stand-in for app.weather.ui.WeeklyForecastItem, the weekly forecast item of the compiled-form
// ForecastLazyContent (item scope, composer, changed), which no screen reaches: it draws nothing.
package app.weather.ui

import com.p.weather.WeatherFragment
import com.p.weather.http.WeatherBeanInfo

class WeeklyForecastItem(
    private val fragment: WeatherFragment,
    private val forecast: WeatherBeanInfo.Weather7D,
    private val flags: Int
) : Function3<Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = Unit
}

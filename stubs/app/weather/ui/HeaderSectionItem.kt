// Stand-in for app.weather.ui.HeaderSectionItem, the header item of the compiled-form
// ForecastLazyContent (item scope, composer, changed), which no screen reaches: it draws nothing.
package app.weather.ui

import com.p.weather.WeatherFragment

class HeaderSectionItem(private val fragment: WeatherFragment) : Function3<Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = Unit
}

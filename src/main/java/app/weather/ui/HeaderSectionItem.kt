package app.weather.ui

import com.p.weather.WeatherFragment

/**
 * The header item of ForecastLazyContent (item scope, composer, changed); it draws nothing.
 */
class HeaderSectionItem(private val fragment: WeatherFragment) : Function3<Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = Unit
}

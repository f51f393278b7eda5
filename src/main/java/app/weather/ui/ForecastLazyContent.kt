/*
 * Hands five item bodies to s.e0_2.d on the scope it receives, in this order: HeaderSectionItem,
 * ForecastAnnotatedContent, WeeklyForecastItem, ForecastItem and ActionRowItem. Each body is
 * wrapped by l0.c_2.b with its own integer and true. The order of these lines is the order of the
 * calls.
 */
package app.weather.ui

import com.p.weather.http.WeatherBeanInfo
import com.p.weather.WeatherFragment
import kotlin.jvm.internal.Lambda

class ForecastLazyContent(
    private val fragment: WeatherFragment,
    private val airQuality: WeatherBeanInfo.Airbean,
    private val flags: Int,
    private val forecast: WeatherBeanInfo.Weather7D
) : Lambda<Any>(1), Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        val listScope = p1 as s.e0_2

        // Only the fragment reaches HeaderSectionItem and ActionRowItem. airQuality, flags and
        // forecast go only to the items whose constructors take them.
        s.e0_2.d(listScope, null, null, l0.c_2.b(-521011603, true, HeaderSectionItem(fragment)), 3, null)
        s.e0_2.d(listScope, null, null, l0.c_2.b(-1732384042, true, ForecastAnnotatedContent(fragment, airQuality, flags)), 3, null)
        s.e0_2.d(listScope, null, null, l0.c_2.b(-393891787, true, WeeklyForecastItem(fragment, forecast, flags)), 3, null)
        s.e0_2.d(listScope, null, null, l0.c_2.b(944600468, true, ForecastItem(fragment, forecast, airQuality, flags)), 3, null)
        s.e0_2.d(listScope, null, null, l0.c_2.b(-2011874573, true, ActionRowItem(fragment)), 3, null)
        return Unit
    }
}

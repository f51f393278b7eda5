/*
 * Each call runs cardHost.OutdoorSuitabilityCard with weather and with flags after bit 0 is set,
 * passed through a9.b_2.p0, so 4 becomes 5. The force argument is unused.
 */
package app.weather.ui

import com.p.weather.WeatherFragment
import com.p.weather.http.WeatherBeanInfo
import kotlin.jvm.internal.Lambda

/**
 * Recomposes the outdoor suitability card.
 */
internal class OutdoorSuitabilityCardContent(
    private val cardHost: WeatherFragment,
    private val weather: WeatherBeanInfo.Weather7D,
    private val flags: Int
) : Lambda<Unit>(2), Function2<e0.i_2, Int, Unit> {

    override fun invoke(composer: e0.i_2, force: Int) {
        cardHost.OutdoorSuitabilityCard(weather, composer, a9.b_2.p0(flags or 1))
    }
}

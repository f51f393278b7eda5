/*
 * Item body that calls WeatherFragment.LifeIndexCard with the fragment, the Weather7D forecast and
 * the Airbean air quality. It uses the same 0x51 bit test as ActionRowItem.
 */
package app.weather.ui

import com.p.weather.WeatherFragment
import com.p.weather.http.WeatherBeanInfo
import kotlin.jvm.internal.Lambda

class ForecastItem(
    private val fragment: WeatherFragment,
    private val forecast: WeatherBeanInfo.Weather7D,
    private val airQuality: WeatherBeanInfo.Airbean,
    private val flags: Int
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val itemScope = p1 as s.c_2
        val composer = p2 as e0.i_2
        val i = (p3 as Number).toInt()
        if ((i and 0x51) == 16 && composer.E()) {
            composer.f()
        } else {
            val traceMarker = e0.r_2.a_5
            // The last argument swaps two 3-bit groups of flags and adds 0x200. Example: flags =
            // 18 gives 144 and 0x70 = 0x10, plus 2 and 0xE = 2, so 0x212 is passed.
            WeatherFragment.LifeIndexCard(fragment, forecast, airQuality, composer, ((flags shl 3) and 0x70) or ((flags shr 3) and 0xE) or 0x200)
        }

        return Unit
    }
}

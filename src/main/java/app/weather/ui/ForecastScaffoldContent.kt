/*
 * Scaffold body that passes ForecastLazyContent to s.b_2.a, together with a modifier built using
 * paddingValues.c(), a contentPadding and a 14f spacing. The bit field in the third argument
 * decides between composer.f() and that call.
 */
package app.weather.ui

import com.p.weather.http.WeatherBeanInfo
import com.p.weather.WeatherFragment
import kotlin.jvm.internal.Lambda

class ForecastScaffoldContent(
    private val fragment: WeatherFragment,
    private val airQuality: WeatherBeanInfo.Airbean,
    private val flags: Int,
    private val forecast: WeatherBeanInfo.Weather7D
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val paddingValues = p1 as r.s0_2
        val composer = p2 as e0.i_2
        val i = (p3 as Number).toInt()
        // When the 0xE bits of i are clear, 4 or 2 is added depending on
        // composer.O(paddingValues). Example: i = 16 with O false gives 18, and 18 and 0x5B = 18,
        // so E() decides. With O true it gives 20, and 20 and 0x5B = 16, so the list is built.
        val tempVal = if (i and 0xE == 0) {
            i or if (composer.O(paddingValues)) 4 else 2
        } else {
            i
        }
        if ((tempVal and 0x5B) == 18 && composer.E()) {
            composer.f()
        } else {
            val traceMarker = e0.r_2.a_5
            val modifier = androidx.compose.foundation.layout.d_2.l(androidx.compose.foundation.layout.e_2.d(
                androidx.compose.ui.e_2.a_2.c, 0.0f, 1),
                0.0f, paddingValues.c(), 0.0f, 0.0f,
                13
            )
            val f = 18f
            // f is passed as both the first and third value, so changing f changes both. 22f goes
            // in as the fourth value.
            val contentPadding = androidx.compose.foundation.layout.d_2.d(f, 0.0f, f, 22f, 2)
            val arrangement = r.b_2.a
            val spacing = r.b_2.g(14f)
            s.b_2.a(
                modifier, null,
                contentPadding, false, spacing,
                null, null,
                false,
                ForecastLazyContent(fragment, airQuality, flags, forecast),
                composer, 24960, 234
            )
        }

        return Unit
    }
}

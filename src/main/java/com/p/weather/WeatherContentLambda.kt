/*
 * Reads three State holders at invoke time and passes their current values to
 * fragment.WeatherContent, unless the flag test bypasses the body.
 */
package com.p.weather

import com.p.weather.http.WeatherBeanInfo

import androidx.compose.runtime.State
import e0.i_2
import kotlin.jvm.internal.Lambda

class WeatherContentLambda(
    @JvmField val fragment: WeatherFragment,
    @JvmField val airbean: State<WeatherBeanInfo.Airbean>,
    @JvmField val weather7d: State<WeatherBeanInfo.Weather7D>,
    @JvmField val city: State<String>
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?): Any {
        val composer = o as i_2
        // For example, flags 2 gives 2 and 11 = 2, so when composer.E() is true only composer.f()
        // runs. Flags 3 gives 3 and always calls WeatherContent.
        if (((o1 as Number).toInt() and 11) == 2 && composer.E()) {
            composer.f()
        } else {
            fragment.WeatherContent(
                airbean.value,
                weather7d.value,
                city.value,
                composer,
                4096
            )
        }
        return Unit
    }
}

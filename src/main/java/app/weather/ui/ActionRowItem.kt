/*
 * Item body that calls WeatherFragment.ActionBar with the fragment and two actions,
 * OpenDetailsAction and OpenSecondaryDetailsAction, which start ExtendedinformationActivity with
 * flag 0 and flag 1.
 */
package app.weather.ui

import com.p.weather.WeatherFragment
import kotlin.jvm.internal.Lambda

class ActionRowItem(private val fragment: WeatherFragment) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val itemScope = p1 as s.c_2
        val composer = p2 as e0.i_2
        val i = (p3 as Number).toInt()
        // Example: i = 16 gives 16 and 0x51 = 16, so composer.f() runs if E() is true. i = 17
        // gives 17, so ActionBar is called.
        if ((i and 0x51) == 16 && composer.E()) {
            composer.f()
        } else {
            val traceMarker = e0.r_2.a_5
            WeatherFragment.ActionBar(
                fragment,
                OpenDetailsAction(fragment),
                OpenSecondaryDetailsAction(fragment),
                composer,
                512
            )
        }

        return Unit
    }
}

/*
 * Holds a fragment, a pollutant and flags, and on invoke calls fragment.PollutantItem for that
 * pollutant. The second argument is converted to an Int and discarded.
 */
package com.p.weather

import e0.i_2
import kotlin.jvm.internal.Lambda

class AirQualityItemLambda(
    @JvmField val fragment: WeatherFragment,
    @JvmField val item: WeatherFragment.Pollutant,
    @JvmField val flags: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?): Any {
        val composer = o as i_2
        (o1 as Number).toInt()
        fragment.PollutantItem(
            item,
            composer,
            a9.b_2.p0(flags or 1)
        )
        return Unit
    }
}

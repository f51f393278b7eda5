package com.p.weather

import e0.i_2

import x8.p_2

import y8.l_2

class AirQualityItemLambda(
    @JvmField val fragment: WeatherFragment,
    @JvmField val item: WeatherFragment.Pollutant,
    @JvmField val flags: Int
) : l_2(2), p_2<Any?, Any?, Any?> {
    override fun g0(o: Any?, o1: Any?): Any {
        val composer = o as i_2
        (o1 as Number).toInt()
        // Bit 0 is always set, so flags 64 becomes 65 before passing through a9.b_2.p0.
        fragment.PollutantItem(
            item,
            composer,
            a9.b_2.p0(flags or 1)
        )
        return Unit
    }
}

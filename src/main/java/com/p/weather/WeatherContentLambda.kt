package com.p.weather

import com.p.weather.http.WeatherBeanInfo

import e0.c3_2
import e0.i_2

import x8.p_2

import y8.l_2

class WeatherContentLambda(
    @JvmField val fragment: WeatherFragment,
    @JvmField val airbean: c3_2<WeatherBeanInfo.Airbean>,
    @JvmField val weather7d: c3_2<WeatherBeanInfo.Weather7D>,
    @JvmField val city: c3_2<String>
) : l_2(2), p_2<Any?, Any?, Any?> {
    override fun g0(o: Any?, o1: Any?): Any {
        val composer = o as i_2
        // 11 is 0b1011, so the body is skipped only when bit 1 is set, bits 0 and 3 are clear
        // (flags 2 or 6), and composer.E() is true.
        if (((o1 as Number).toInt() and 11) == 2 && composer.E()) {
            composer.f()
        } else {
            // All three state values are read on every run, in the order airbean, weather7d, city.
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

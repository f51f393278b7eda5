/*
 * Each call runs cardHost.DayNumberItem with iconRes and with flags after bit 0 is set, passed
 * through a9.b_2.p0. The force argument is unused.
 */
package app.weather.ui

import com.p.weather.WeatherFragment
import kotlin.jvm.internal.Lambda

/**
 * Recomposes the day number item.
 */
internal class IconContent(
    private val cardHost: WeatherFragment,
    private val iconRes: Int,
    private val flags: Int
) : Lambda<Unit>(2), Function2<e0.i_2, Int, Unit> {

    override fun invoke(composer: e0.i_2, force: Int) {
        cardHost.DayNumberItem(iconRes, composer, a9.b_2.p0(flags or 1))
    }
}

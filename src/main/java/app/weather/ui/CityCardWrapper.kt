/*
 * Composable lambda that forwards the stored onAdd and onSettings callbacks to owner's ActionBar,
 * with the lowest bit of flags forced on.
 */
package app.weather.ui

import androidx.compose.runtime.Composer
import com.p.weather.WeatherFragment

class CityCardWrapper(
    val owner: WeatherFragment,
    val onAdd: () -> Unit,
    val onSettings: () -> Unit,
    val flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        owner.ActionBar(onAdd, onSettings, composer, a9.b_2.p0(flags or 1))
    }
}

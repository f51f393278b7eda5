/*
 * Composable lambda that draws owner's CityHeader with the given text, passing it an add-city
 * action built from owner and context and a settings action built from context.
 */
package app.weather.ui

import android.content.Context
import androidx.compose.runtime.Composer
import com.p.weather.WeatherFragment

class CityCardWithActions(
    val owner: WeatherFragment,
    val text: String,
    val flags: Int,
    val context: Context
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x0000000b xor 0x00000002) != 0 || !composer.skipping) {
            // Example: flags 0x80 gives 0x80 shr 6 = 2, which stays 2 after masking with 0x0e and
            // becomes 0x1002 once ORed with 0x1000.
            owner.CityHeader(text, OpenAddCityAction(owner, context), OpenSettingsAction(context), composer, flags shr 6 and 0x0000000e or 0x00001000)
        } else {
            composer.skipToGroupEnd()
        }
        Unit
    }
}

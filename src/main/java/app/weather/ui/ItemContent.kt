/*
 * Lazy-list item content that shows owner's LifeBanner and ignores the item scope.
 */
package app.weather.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.p.weather.WeatherFragment

class ItemContent(val owner: WeatherFragment) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Example: changed 0x10 masks to 0x10, so a skipping composer skips; changed 0x11 masks to
        // 0x11, so it composes.
        if (changed and 0x00000051 != 0x00000010 || !composer.skipping) {
            owner.LifeBanner(composer, 8)
        } else {
            composer.skipToGroupEnd()
        }
        Unit
    }
}

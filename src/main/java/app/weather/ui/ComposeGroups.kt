package app.weather.ui

import androidx.compose.runtime.Composer

/**
 * Closes two nested layouts (the button box, then the header box around it): for each, its content
 * group, its node and its two opening groups.
 */
object ComposeGroups {
    fun closeNested(composer: Composer) {
        repeat(2) {
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }
}

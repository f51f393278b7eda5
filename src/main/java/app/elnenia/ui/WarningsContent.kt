/*
 * Composable wrapper that shows the given warnings through WarningList.
 */
package app.elnenia.ui

import androidx.compose.runtime.Composable

class WarningsContent(
    private val warnings: List<LocatedWarning>,
    private val changedFlags: Int
) {
    @Composable
    operator fun invoke() {
        WarningList(
            warnings = warnings
        )
    }
}

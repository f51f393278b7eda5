/*
 * A zero-argument action that clears the selection by setting the held state to null.
 */
package app.agriculture.ui

import androidx.compose.runtime.MutableState

class ClearSelectionAction(val state: MutableState<String?>) : () -> Unit {
    override fun invoke() {
        state.value = null
    }
}

/*
 * Callback object that resets a shared nullable text state and then reports a fixed value to a
 * listener.
 */
package app.agriculture.ui

import androidx.compose.runtime.MutableState

/**
 * 先将 [stateHolder] 置空，再以 [value] 回调 [onValueChange]。
 */
class ClearInputAction(
    private val onValueChange: (String) -> Unit,
    private val value: String,
    private val stateHolder: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        stateHolder.value = null
        onValueChange(value)
    }
}

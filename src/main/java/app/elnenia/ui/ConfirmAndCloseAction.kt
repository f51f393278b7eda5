/*
 * Runs onConfirm first, then passes isEditing and false to setExpanded, as a no-argument action.
 */
package app.elnenia.ui

class ConfirmAndCloseAction(
    val onConfirm: () -> Unit,
    val isEditing: androidx.compose.runtime.MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
            onConfirm()
            setExpanded(isEditing, false)
        }
}

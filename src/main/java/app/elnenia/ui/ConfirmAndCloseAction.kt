package app.elnenia.ui

class ConfirmAndCloseAction(
    val onConfirm: () -> Unit,
    val isSubmitting: androidx.compose.runtime.MutableState<Boolean>
) : Function0<Unit> {
    /**
     * onConfirm runs first; if it throws, the flag is never cleared.
     */
    override fun invoke() {
            onConfirm()
            setExpanded(isSubmitting, false)
        }
}

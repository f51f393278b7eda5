package app.elnenia.ui

class ConfirmAndCloseAction(
    val onConfirm: () -> Unit,
    val isSubmitting: e0.h1_2<Boolean>
) : Function0<Unit> {
    /**
     * onConfirm runs first; if it throws, the flag is never cleared.
     */
    override fun invoke() {
            onConfirm()
            setExpanded(isSubmitting, false)
        }
}

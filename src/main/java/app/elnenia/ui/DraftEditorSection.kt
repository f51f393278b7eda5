/*
 * Adds one lazy-list item keyed "draft_editor" that shows RouteDraftForm for the draft, passing
 * onRemovePoint straight through and wrapping onSave in a ConfirmAndCloseAction bound to
 * isEditing.
 */
package app.elnenia.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class DraftEditorSection(
    private val draft: ElneNiaDraft,
    private val onRemovePoint: (DraftEditTarget, Int) -> Unit,
    private val onSave: () -> Unit,
    private val isEditing: MutableState<Boolean>,
    private val changedFlags: Int
) : (LazyListScope) -> Unit {
    /**
     * The same instance is reused across recompositions while onSave and isEditing stay
     * unchanged.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item("draft_editor") {
            RouteDraftForm(
                draft = draft,
                onRemovePoint = onRemovePoint,
                onSave = remember(onSave, isEditing) {
                    // The wrapper is built only when onSave or isEditing changes, so
                    // RouteDraftForm gets the same save callback between those changes.
                    ConfirmAndCloseAction(onSave, isEditing)
                }
            )
        }
    }
}

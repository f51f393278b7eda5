/*
 * Checks the draft before saving: the first failing check writes its message to errorMessage, and
 * onSave runs only when every check passed and the message is null.
 */
package app.elnenia.ui

import trip.isEndDateValid
import trip.isStartDateValid

class SaveDraftAction(
    val draft: ElneNiaDraft,
    val onSave: () -> Unit,
    val errorMessage: androidx.compose.runtime.MutableState<String?>
) : Function0<Unit> {
    override fun invoke() {
            // A passing draft also overwrites any earlier error with null.
            errorMessage.value =
                when {
                    draft.start == null -> "请先选择起点"
                    draft.end == null -> "请先选择终点"
                    !isStartDateValid(draft) -> "途径点和终点时间不能早于起点"
                    !isEndDateValid(draft) -> "途径点时间不能晚于终点"
                    else -> null
                }
            if (errorMessage.value == null) {
                onSave()
            }
        }
}

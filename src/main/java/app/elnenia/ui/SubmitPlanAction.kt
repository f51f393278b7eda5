/*
 * Checks the chosen city and either sets an error message or submits a new point built from the
 * trimmed name and the selected date.
 */
package app.elnenia.ui

import androidx.compose.runtime.MutableState
import java.time.LocalDate

class SubmitPlanAction(
    private val cityName: String?,
    private val onSubmit: (ElneNiaPoint) -> Unit,
    private val errorMessage: MutableState<String?>,
    private val dateState: MutableState<LocalDate>
) : () -> Unit {

    override fun invoke() {
        val name = cityName.orEmpty().trim()
        // A null, empty or all-blank name counts as missing: errorMessage asks the user to pick a
        // city from the list and onSubmit is not called.
        if (name.isEmpty()) {
            errorMessage.value = "请先从城市列表选择地点"
        } else {
            // LocalDate.toString gives yyyy-MM-dd, the format ElneNiaPoint.date documents.
            onSubmit(
                ElneNiaPoint(
                    cityName = name,
                    date = dateState.value.toString()
                )
            )
        }
    }
}

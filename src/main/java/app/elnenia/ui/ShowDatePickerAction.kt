/*
 * Opens a date picker limited to the range from minDate to maxDate and writes the chosen day back
 * into dateState.
 */
package app.elnenia.ui

import android.app.DatePickerDialog
import android.content.Context
import androidx.compose.runtime.MutableState
import java.time.LocalDate
import java.time.ZoneId

class ShowDatePickerAction(
    private val context: Context,
    private val minDate: LocalDate,
    private val maxDate: LocalDate,
    private val dateState: MutableState<LocalDate>
) : () -> Unit {
    override fun invoke() {
        // Clamps the starting date into range, so a stored date before minDate opens the picker on
        // minDate.
        val initial = dateState.value.let { if (it < minDate) minDate else if (it > maxDate) maxDate else it }
        // The dialog counts months from zero, so monthValue - 1 goes in and month + 1 comes back.
        val dialog = DatePickerDialog(
            context,
            { _, year, month, dayOfMonth ->
                dateState.value = LocalDate.of(year, month + 1, dayOfMonth)
            },
            initial.year,
            initial.monthValue - 1,
            initial.dayOfMonth
        )
        // Each bound is midnight of its day in the device time zone, turned into the epoch
        // milliseconds the picker takes.
        val zone = ZoneId.systemDefault()
        dialog.datePicker.minDate = minDate.atStartOfDay(zone).toInstant().toEpochMilli()
        dialog.datePicker.maxDate = maxDate.atStartOfDay(zone).toInstant().toEpochMilli()
        dialog.show()
    }
}

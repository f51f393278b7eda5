package app.elnenia.ui

import androidx.compose.runtime.MutableState
import trip.parseDate

/** Opens or closes what the flag shows. */
fun setExpanded(state: MutableState<Boolean>, expanded: Boolean) {
    state.value = expanded
}

/** yyyy-MM-dd as 2025年3月8日; text that is no such date is shown as it is. */
fun formatDateText(date: String): String =
    parseDate(date)?.let { "${it.year}年${it.monthValue}月${it.dayOfMonth}日" } ?: date

package trip

import app.elnenia.ui.ElneNiaDraft
import java.time.LocalDate

/** A point's yyyy-MM-dd date; null when missing or unparsable. */
fun parseDate(date: String?): LocalDate? = date?.let { runCatching { LocalDate.parse(it.trim()) }.getOrNull() }

/** Waypoints and end are not earlier than the start (undated points are skipped). */
fun isStartDateValid(draft: ElneNiaDraft): Boolean {
    val start = parseDate(draft.start?.date) ?: return true
    return (draft.waypoints + listOfNotNull(draft.end)).mapNotNull { parseDate(it.date) }.none { it < start }
}

/** Waypoints are not later than the end (undated points are skipped). */
fun isEndDateValid(draft: ElneNiaDraft): Boolean {
    val end = parseDate(draft.end?.date) ?: return true
    return draft.waypoints.mapNotNull { parseDate(it.date) }.none { it > end }
}

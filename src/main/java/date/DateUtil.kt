package date

import java.time.LocalDate

/** Labels of the days in the forecast lists. */
object DateUtil {
    /** 今天 and 明天 for the first two days, then the weekday of fxDate (yyyy-MM-dd), e.g. "周三". */
    @JvmStatic
    fun getDayLabel(index: Int, fxDate: String): String = when (index) {
        0 -> "今天"
        1 -> "明天"
        else -> "周" + "一二三四五六日"[LocalDate.parse(fxDate).dayOfWeek.value - 1]
    }
}

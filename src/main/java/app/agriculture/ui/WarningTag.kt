package app.agriculture.ui

import androidx.compose.ui.graphics.Color

/** A tag on a record card: text and its colours. */
data class WarningTag(val text: String, val containerColor: Color, val textColor: Color)

/** A status tag that is no alert (暂无预警, 加载中, 获取失败). */
fun plainWarningTag(text: String) = WarningTag(text, Color(0xFFEFF1F4), Color(0xFF6B6F7A))

package app.elnenia.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The labels of the add-city card's buttons (those of TripComposables' cancel and confirm). */
object CardButtonContents {
    val cancel: @Composable RowScope.() -> Unit = { Text("取消", color = Color(0xFF334155)) }
    val confirm: @Composable RowScope.() -> Unit = { Text("确定", color = Color.White) }
}

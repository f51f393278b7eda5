package app.elnenia.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Holds fixed content lambdas for list items and dialog buttons.
 */
object TripComposables {

    @JvmField
    var itemLambda: @Composable LazyItemScope.() -> Unit = { LongRouteHeader() }

    @JvmField
    var screenLambda: @Composable LazyItemScope.() -> Unit = { TravelSuggestions() }

    @JvmField
    var saveButtonLambda: @Composable RowScope.() -> Unit = {
        Text("保存", color = Color(0xFF185AAB), fontSize = 20.sp, fontWeight = FontWeight.Bold)
    }

    @JvmField
    var cancelButtonLambda: @Composable RowScope.() -> Unit = { Text("取消", color = Color(0xFF334155)) }

    @JvmField
    var deleteButtonLambda: @Composable RowScope.() -> Unit = { Text("确认删除", color = Color.White) }

    /**
     * Has the same label as cancelButtonLambda but a darker color, and its receiver is named for a
     * TextButton.
     */
    @JvmField
    var textCancelButtonLambda: @Composable RowScope.() -> Unit = { Text("取消", color = Color(0xFF475569)) }

    @JvmField
    var confirmButtonLambda: @Composable RowScope.() -> Unit = { Text("确定", color = Color.White) }
}

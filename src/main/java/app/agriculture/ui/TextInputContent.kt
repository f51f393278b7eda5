package app.agriculture.ui

import androidx.compose.runtime.Composable

/**
 * 以给定参数调用 [showNameField] 的可组合内容。
 *
 * @param text 当前输入值
 * @param hint 提示文字
 * @param onValueChange 输入变化回调
 */
class TextInputContent(
    private val text: String, private val hint: String, private val onValueChange: (String) -> Unit,
    private val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        showNameField(text, hint, onValueChange)
    }
}

package app.agriculture.ui

import androidx.compose.runtime.Composable

/**
 * 以给定参数调用 [showTitledCard] 的可组合内容。
 *
 * @param label 标签
 * @param value 当前输入值
 * @param onValueChange 输入变化回调
 */
class TextInputContent(
    private val label: String, private val value: String, private val onValueChange: (String) -> Unit,
    private val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        showTitledCard(label, value, onValueChange)
    }
}

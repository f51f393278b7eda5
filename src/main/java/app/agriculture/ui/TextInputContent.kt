package app.agriculture.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

/**
 * 重组时重新调用 [showTitledCard] 的回调。
 *
 * @param label 标签
 * @param value 当前输入值
 * @param onValueChange 输入变化回调
 */
class TextInputContent(
    private val label: String, private val value: String, private val onValueChange: (String) -> Unit,
    private val changed: Int
) : Lambda(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer, changed: Int
    ) {
        // Uses the flags captured at creation rather than the ones passed in. Setting bit 0 makes
        // showTitledCard run instead of skipping.
        showTitledCard(label, value, onValueChange, composer, updateChangedFlags(this.changed or 0b0001))
    }
}

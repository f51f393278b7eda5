/*
 * Renders one crop record card per lazy-list index and pairs each record with the weather alerts
 * that apply to its crop category. The record's category id selects a hazard list. Alerts from a
 * successful weather state are kept when any of those hazards matches them through AlertMatcher,
 * and each kept alert becomes a colored text tag. Other weather states give a single plain status
 * tag instead. Long presses toggle one shared selected record id.
 */
package app.agriculture.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.travel.WeatherUiState
import com.p.farmtracker.agriculture.CropRecord
import com.p.farmtracker.agriculture.CropWarningsData

class CropRecordItems(
    private val records: List<CropRecord>,
    private val warningState: WeatherUiState,
    changedFlags: Int,
    private val onRecordClick: (CropRecord) -> Unit,
    private val selectionState: MutableState<String?>
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val record = records[index]
        val category =
            CropWarningsData.fromId(record.categoryId)
                ?: CropWarningsData.GRAIN // 无匹配时显示粮食

        // 根据天气警报状态生成显示内容
        val alertTypes = remember(record.categoryId, warningState) {
            // Keying on the category id and the weather state rebuilds the tags only when the
            // alerts or the record's category change; the category comes from the id, so it needs
            // no key of its own.
            when (warningState) {
                WeatherUiState.Idle -> {
                    listOf(plainWarningTag("暂无预警"))
                }

                is WeatherUiState.Loading -> {
                    listOf(plainWarningTag("加载中"))
                }

                is WeatherUiState.NoWarning -> {
                    listOf(plainWarningTag("暂无预警")) // 明确标记暂无预警文案
                }

                is WeatherUiState.Error -> {
                    // 对远程接口返回的异常给出提示
                    listOf(plainWarningTag("获取失败"))
                }

                is WeatherUiState.Success -> {
                    // Only a successful state carries alerts; an alert is kept if at least one
                    // hazard of the category matches it, so it appears once even when several
                    // hazards match.
                    val alerts = warningState.warnings
                    val matchedAlerts =
                        alerts.filter { alert ->
                            category.hazards.any { hazard ->
                                // 直接调用已定义的匹配逻辑
                                AlertMatcher.matches(
                                    hazard,
                                    alert
                                )
                            }
                        }

                    // Tag text is the event type name when it is not blank, else the headline when
                    // it is not blank; alerts with neither are dropped, tags with the same text
                    // collapse to the first, and an empty result falls back to one no-warning tag.
                    matchedAlerts
                        .mapNotNull { alert ->
                            val name =
                                alert.eventType?.name?.takeIf {
                                    it
                                        .isNotBlank()
                                }
                                    ?: alert.headline
                                        ?.takeIf { it.isNotBlank() }
                            name?.let {
                                // Explicit RGB channels win over the named code; each channel is
                                // divided by 255 to reach the 0 to 1 range Color takes, while
                                // alpha is passed as is, with 1 when absent.
                                val color = alert.color
                                val red = color?.red
                                val green = color?.green
                                val blue = color?.blue
                                WarningTag(
                                    text = it,
                                    containerColor =
                                        if (red != null && green != null && blue != null) {
                                            Color(
                                                red = red / 255f,
                                                green = green / 255f,
                                                blue = blue / 255f,
                                                alpha = color?.alpha ?: 1f
                                            )
                                        } else {
                                            // Without all three channels, the lowercased code
                                            // picks a preset, and unknown or missing codes get the
                                            // same blue as the "blue" code.
                                            when (color?.code?.lowercase()) {
                                                "orange" -> Color(0xFFFF8A3D) // 橙色预警
                                                "yellow" -> Color(0xFFFFC107) // 黄色预警
                                                "red" -> Color(0xFFFF3F46) // 红色预警
                                                "blue" -> Color(0xFF3478C5) // 蓝色预警
                                                else -> Color(0xFF3478C5) // 默认蓝色
                                            }
                                        },
                                    textColor =
                                        if (red != null && green != null && blue != null) {
                                            // 如果有RGB值，根据背景色亮度计算文字颜色
                                            val brightness =
                                                (red * 299 + green * 587 +
                                                        blue * 114) / 1000
                                            // 亮度低于180使用白色文字
                                            if (brightness < 180) {
                                                // Weighted brightness example: RGB 255, 200, 0 gives
                                                // (76245 + 117400 + 0) / 1000, about 193, so the
                                                // text is dark; pure red 255, 0, 0 gives about 76,
                                                // so it stays white.
                                                Color.White // 白色文字
                                            } else {
                                                Color(0xFF242424) // 深色文字
                                            }
                                        } else {
                                            // Without RGB channels the text is white whatever
                                            // preset background was chosen.
                                            Color.White
                                        }
                                )
                            }
                        }
                        .distinctBy { it.text }
                        .ifEmpty { listOf(plainWarningTag("暂无预警")) }
                }
            }
        }

        // Pressing the selected record again clears the shared id, and pressing any other record
        // replaces it, so at most one record is selected across the list.
        SmartVegetableCard(
            record = record,
            category = category,
            alertTypes = alertTypes,
            onClick = { onRecordClick(record) },
            onLongClick = {
                selectionState.value =
                    if (selectionState.value == record.id) {
                        null
                    } else {
                        record.id
                    }
            }
        )
    }
}

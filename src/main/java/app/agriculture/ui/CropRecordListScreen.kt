/*
 * Lays out the crop record page: a title bar with a back action sits above a body that fills the
 * remaining height. The body shows either an empty-list message or a lazy list. CropRecordLazyList
 * builds that list's items from the records, weather state, change flags, click callback and
 * shared selection state, all passed straight through from the constructor. The add button is
 * placed in the same box after the body content, so it is drawn over it in both cases.
 */
package app.agriculture.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.travel.WeatherUiState
import com.p.farmtracker.agriculture.CropRecord
import com.p.farmtracker.agriculture.CropRecordLazyList
import com.p.farmtracker.common.R

/**
 * 农作物记录列表页面内容（CropRecordListScreen）
 *
 * 结构说明：
 * - 使用 `Column` 垂直排列内容，占满整个可用区域；
 * - 顶部为统一的 `ButtonBar`，带“返回”按钮；
 * - 主体区域无记录时显示提示文案，否则使用 `LazyColumn` 渲染用户所添加的农作物记录列表；
 * - 主体区域右下角叠加新增按钮。
 */
class CropRecordListScreen(
    private val onBackClick: () -> Unit, private val changedFlags: Int,
    private val records: List<CropRecord>, private val onAddClick: () -> Unit,
    private val warningState: WeatherUiState, private val onRecordClick: (CropRecord) -> Unit,
    private val selectionState: MutableState<String?>
) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(receiver: BoxScope) {
        // Status bar padding keeps the title bar below the system status bar, since the column
        // fills the whole screen.
        Column(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
            ButtonBar("农作物记录列表", onBackClick)
            // Weight 1 gives the body all the height left after the button bar, and the add button
            // aligns against that area.
            Box(modifier = Modifier.weight(1f)) {
                // An empty list shows only the prompt, and no lazy list is composed.
                if (records.isEmpty()) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "请添加您的农作物",
                            color = Color.White,
                            fontSize = 22.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                } else {
                    // The 105 dp bottom padding lets the last card scroll up past the add button,
                    // which sits 72 dp above the bottom end.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(
                            start = 20.dp,
                            top = 18.dp,
                            end = 20.dp,
                            bottom = 105.dp
                        ),
                        verticalArrangement = Arrangement.spacedBy(14.dp),
                        content = CropRecordLazyList(
                            records,
                            warningState,
                            changedFlags,
                            onRecordClick,
                            selectionState
                        )
                    )
                }
                FloatingAddButton(
                    R.drawable.fyzn_ny_new_add_record,
                    "返回类别选择并添加农作物",
                    onAddClick,
                    Modifier.align(Alignment.BottomEnd).padding(end = 36.dp, bottom = 72.dp),
                    45
                )
            }
        }
    }
}

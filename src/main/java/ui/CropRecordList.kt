/*
 * Shows the crop record list with a selection bar over it. The composable owns one nullable
 * selection state and hands it to CropRecordListScreen, which fills it on a long-press. It reads
 * the state back on each recomposition, and while the state holds a value, a bar pinned to the
 * bottom offers to clear the selection or to pass the selected value to onDeleteRecord.
 */
package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import app.agriculture.ui.ClearInputAction
import app.agriculture.ui.ClearSelectionAction
import app.agriculture.ui.CropRecordListScreen
import app.travel.WeatherUiState
import com.p.farmtracker.agriculture.CropRecord

/**
 * The crop record list page on its background (CropRecordListScreen is the body). A long-press
 * selects a record; the bar shown then deletes it or clears the selection. The add button
 * calls onFinish, which returns to the category screen.
 */
@Composable
fun CropRecordList(
    records: List<CropRecord>,
    weatherUiState: WeatherUiState,
    onFinish: () -> Unit,
    onBack: () -> Unit,
    onItemClick: (CropRecord) -> Unit,
    onDeleteRecord: (String) -> Unit
) {
    // Kept across recompositions by remember; null means nothing is selected, so the bar is
    // hidden.
    val selectionState = remember { mutableStateOf<String?>(null) }
    Box(Modifier.fillMaxSize().background(Color(0xFF2E7D5B))) {
        // The screen is built and then invoked with this BoxScope, so it lays out inside the same
        // Box that the bar is drawn over.
        CropRecordListScreen(onBack, 0, records, onFinish, weatherUiState, onItemClick, selectionState)(this)
        // Reading the state here ties recomposition to it, so the bar appears and disappears as
        // the screen sets or clears the selection.
        val selected = selectionState.value
        if (selected != null) {
            Row(
                Modifier.align(Alignment.BottomCenter).fillMaxWidth().background(Color.White)
                    .navigationBarsPadding().padding(vertical = 16.dp),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                Text("取消", Modifier.clickable(onClick = ClearSelectionAction(selectionState)), fontSize = 16.sp)
                // The action gets the value read in this composition, so a tap deletes the record
                // that was selected when the bar was drawn.
                Text(
                    "删除", Modifier.clickable(onClick = ClearInputAction(onDeleteRecord, selected, selectionState)),
                    color = Color(0xFFFF3F46), fontSize = 16.sp
                )
            }
        }
    }
}

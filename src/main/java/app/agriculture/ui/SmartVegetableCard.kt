/*
 * Draws one crop record as a white rounded card with its title, its category name, a wrapping row
 * of coloured warning tags and its notes. The caller works out the tags, for example alert tags or
 * status tags such as plainWarningTag, and passes them in along with both click handlers.
 */
package app.agriculture.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.p.farmtracker.agriculture.CropRecord
import com.p.farmtracker.agriculture.CropWarningsData

/** Card of one crop record: name, category, warning tags and notes; tap opens, long-press selects. */
@OptIn(ExperimentalFoundationApi::class, ExperimentalLayoutApi::class)
@Composable
fun SmartVegetableCard(
    record: CropRecord, category: CropWarningsData, alertTypes: List<WarningTag>,
    onClick: () -> Unit, onLongClick: () -> Unit
) {
    // clip runs before background so the white fill takes the rounded corners, and
    // combinedClickable runs before padding so the padded area also takes taps.
    Column(
        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(Color.White)
            .combinedClickable(onClick = onClick, onLongClick = onLongClick).padding(16.dp)
    ) {
        Text(record.title, color = Color(0xFF1E1E1E), fontSize = 17.sp, fontWeight = FontWeight.Bold)
        // Only the category's name is used here, shown in a smaller grey line.
        Text(category.categoryName, color = Color(0xFF6B6F7A), fontSize = 12.sp)
        Spacer(Modifier.height(8.dp))
        // FlowRow wraps tags onto new lines when they are wider than the card. An empty tag list
        // still leaves both 8dp spacers.
        FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            // Tags are drawn in list order, each with its own container and text colours.
            alertTypes.forEach { tag ->
                Text(
                    tag.text, color = tag.textColor, fontSize = 11.sp,
                    modifier = Modifier.clip(RoundedCornerShape(10.dp)).background(tag.containerColor)
                        .padding(horizontal = 8.dp, vertical = 3.dp)
                )
            }
        }
        Spacer(Modifier.height(8.dp))
        // The notes are shown in full, with no line limit.
        Text(record.content, color = Color(0xFF464646), fontSize = 13.sp)
    }
}

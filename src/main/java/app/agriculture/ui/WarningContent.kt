/*
 * Builds a Compose screen for one crop category. Each hazard is checked against the weather alerts
 * in a WeatherUiState, and hazards that match come first, drawn as cards above two editable fields
 * and a save button. showCropWarnings holds both text states and does the sorting. showHazardItem
 * draws each card and uses showWarningStatus for its pill. showNameField and showNotesField hold
 * no state and report each edit through a callback that writes into those states. Edits stay on
 * this screen until the save button passes both current values to onSave.
 */
package app.agriculture.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.p.farmtracker.agriculture.CropWarningsData
import app.travel.WeatherUiState
import java.util.ArrayList

/**
 * Shared by the name and notes fields, for both the typed text and the cursor, so the two fields
 * look the same.
 */
private val InputTextColor = Color(0xFF242424)

/**
 * Pill whose label, background and text color all depend on hasWarnings. maxLines = 1 keeps it one
 * row high next to the card title.
 */
@Composable
fun showWarningStatus(hasWarnings: Boolean) {
    val backgroundColor = Color(if (hasWarnings) 4294960350L else 4293455604L)
    val textColor = Color(if (hasWarnings) 4292098848L else 4284511626L)
    val boxModifier = Modifier.clip(RoundedCornerShape(12.dp)).background(backgroundColor).padding(horizontal = 8.dp, vertical = 4.dp)
    Box(boxModifier, contentAlignment = Alignment.Center) {
        val label = if (hasWarnings) "有此预警" else "暂无预警"
        val fontSize = 11.sp
        Text(
            label,
            Modifier,
            textColor,
            fontSize,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1
        )
    }
}

/**
 * Screen listing a crop's hazards, with two remembered text states seeded from title and content.
 */
@Composable
fun showCropWarnings(
    category: CropWarningsData,
    state: WeatherUiState,
    title: String,
    content: String,
    onBack: () -> Unit,
    onSave: (String, String) -> Unit
) {
    // Keyed on title, so a new title from the caller resets the field to that value. Otherwise
    // typed edits survive recomposition and saved-state restore.
    val titleState = rememberSaveable(title) { mutableStateOf(title) }
    val contentState = rememberSaveable(content) { mutableStateOf(content) }
    // Hazards matching a current alert come first; ties keep their original order.
    val sortedHazards = remember(category, state) {
        // Any state other than Success yields no alerts. No hazard is then marked
        // matched, and the original order is kept.
        val alerts = (state as? WeatherUiState.Success)?.warnings ?: emptyList()
        // The loop runs once per hazard in category order. The running index is stored with each
        // hazard so that ties can be ordered later.
        val hazards: Iterable<HazardItem> = category.hazards
        val indexedHazards = ArrayList<IndexedHazard>()
        var index = 0
        hazards.forEach { hazard ->
            val matched = if (!alerts.isEmpty()) {
                alerts.any { alert ->
                    AlertMatcher.matches(hazard, alert)
                }
            } else {
                false
            }
            // index records the position in category.hazards and is what the tie-break comparator
            // falls back on.
            indexedHazards.add(IndexedHazard(hazard, matched, index))
            index++
        }
        // Example: hazards A, B, C have indexes 0, 1 and 2, and only C matches. The severity
        // comparator puts C first, and the tie between A and B is broken by index, giving C, A, B.
        // Because this runs inside remember(category, state), it is computed again only when
        // either key changes.
        indexedHazards.sortedWith(
            IndexTieBreakComparator(SeverityDescComparator<IndexedHazard>())
        )
    }
    Column(Modifier.fillMaxSize().background(Color(0xFF2E7D5B)).statusBarsPadding()) {
        ButtonBar(category.categoryName, onBack)
        // weight(1f) gives this scrolling column the height left below the bar, so long hazard
        // lists scroll instead of pushing out the fields.
        Column(
            Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 20.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            sortedHazards.forEach { showHazardItem(it.hazard, it.matched) }
            showNameField(titleState.value, "请输入农作物名称") { titleState.value = it }
            showNotesField(contentState.value) { contentState.value = it }
            // The save button reads both states at click time, so onSave gets the latest typed
            // values.
            Text(
                "保存", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold,
                modifier = Modifier.align(Alignment.CenterHorizontally).clip(RoundedCornerShape(21.dp))
                    .background(Color(0xFFFF8A3D)).clickable { onSave(titleState.value, contentState.value) }
                    .padding(horizontal = 48.dp, vertical = 10.dp)
            )
        }
    }
}

/**
 * Fixed-height notes field. Its shape is built once and used for both clip and border, so the
 * border follows the rounded corners.
 */
@Composable
fun showNotesField(text: String, onTextChange: (String) -> Unit) {
    val textStyle = TextStyle(color = InputTextColor, fontSize = 14.sp, lineHeight = 21.sp)
    val cursorBrush = SolidColor(InputTextColor)
    val cornerRadius = 17f
    val shape = RoundedCornerShape(cornerRadius.dp)
    val borderColor = Color(4279721394L)
    val fieldModifier = Modifier.fillMaxWidth().height(185.dp).clip(shape).background(Color.White)
        .border(2.dp, borderColor, shape).padding(16.dp)
    BasicTextField(
        text,
        onTextChange,
        fieldModifier,
        textStyle = textStyle,
        cursorBrush = cursorBrush,
        decorationBox = { field ->
            if (text.isEmpty()) Text("请输入农作物注意事项", color = Color(0xFFA0A0A0), fontSize = 14.sp)
            field()
        }
    )
}

/**
 * Single-line field with a pill shape. The caller supplies the hint, and each edit goes back
 * through onTextChange.
 */
@Composable
fun showNameField(text: String, hint: String, onTextChange: (String) -> Unit) {
    val textColor = InputTextColor
    val textStyle = TextStyle(color = textColor, fontSize = 13.sp, fontWeight = FontWeight.Medium)
    val cursorBrush = SolidColor(textColor)
    val fieldModifier = Modifier.fillMaxWidth().height(36.dp).clip(RoundedCornerShape(21.dp)).background(Color.White)
        .padding(horizontal = 18.dp)
    BasicTextField(
        text,
        onTextChange,
        fieldModifier,
        textStyle = textStyle,
        singleLine = true,
        cursorBrush = cursorBrush,
        decorationBox = { field ->
            Box(contentAlignment = Alignment.CenterStart) {
                if (text.isEmpty()) Text(hint, color = Color(0xFFA0A0A0), fontSize = 13.sp)
                field()
            }
        }
    )
}

/**
 * Card for one hazard: a title row with a color dot and a warning pill, then the harm and
 * label+detail lines.
 */
@Composable
fun showHazardItem(hazard: HazardItem, hasWarning: Boolean) {
    // Built from hazard.color and used for the dot and for the label-plus-detail line, so both
    // carry the hazard's own color.
    val accentColor = Color(hazard.color)
    val spacing = 10f
    val edgePadding = 14f
    // heightIn(min = 118.dp) keeps short cards the same minimum height. Clipping before background
    // rounds the white fill.
    val cardModifier = Modifier.fillMaxWidth().heightIn(min = 118.dp).clip(RoundedCornerShape(spacing.dp)).background(Color.White)
        .padding(start = 21.dp, top = 11.dp, end = edgePadding.dp, bottom = edgePadding.dp)
    Column(cardModifier) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            val title = hazard.title
            val titleColor = Color(4280163870L)
            val titleSize = 16.sp
            val titleWeight = FontWeight.SemiBold
            // weight(1f) gives the title the width left after the dot and pill. Long titles are
            // cut with an ellipsis after two lines instead of pushing those items off the row.
            Text(
                title, Modifier.weight(1f), titleColor, titleSize, fontWeight = titleWeight,
                overflow = TextOverflow.Ellipsis, maxLines = 2
            )
            val gap = 8f
            Spacer(Modifier.width(gap.dp))
            Box(Modifier.size(20.dp).background(accentColor, CircleShape))
            Spacer(Modifier.width(gap.dp))
            showWarningStatus(hasWarning)
        }
        Spacer(Modifier.height(spacing.dp))
        // The harm text is shown after a fixed label prefix.
        Text("危害：" + hazard.harm, color = Color(4282795590L), fontSize = 12.sp, lineHeight = 17.sp)
        Spacer(Modifier.height(4.dp))
        // label and detail are joined with no separator, so any spacing must already be part of
        // the strings.
        Text(hazard.label + hazard.detail, color = accentColor, fontSize = 12.sp, lineHeight = 17.sp)
    }
}

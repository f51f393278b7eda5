/*
 * A green full-screen column with a header bar, one white card per CropWarningsData entry and an
 * orange button that opens the record list. Tapping a card passes its enum entry to
 * onSelectCategory. All navigation is left to the caller's three callbacks, so this screen keeps
 * no state of its own.
 */
package com.p.farmtracker.agriculture

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.agriculture.ui.ButtonBar

/** The crop categories, each with its hazards; a category starts a new record. */
@Composable
fun CropCategoryScreen(onBack: () -> Unit, onSelectCategory: (CropWarningsData) -> Unit, onOpenRecordList: () -> Unit) {
    Column(Modifier.fillMaxSize().background(Color(0xFF2E7D5B)).statusBarsPadding()) {
        ButtonBar("农作物类别", onBack)
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(14.dp)) {
            // entries follows declaration order, so the cards appear as grain, vegetable, fruit,
            // and any new enum entry gets a card without changes here. On each card, clip comes
            // before background and clickable so the fill and the ripple follow the rounded
            // corners. padding comes after clickable so the whole card, padding included, responds
            // to taps.
            CropWarningsData.entries.forEach { category ->
                Column(
                    Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(Color.White)
                        .clickable { onSelectCategory(category) }.padding(16.dp)
                ) {
                    Text(category.categoryName, color = Color(0xFF1E1E1E), fontSize = 17.sp, fontWeight = FontWeight.Bold)
                    // The hazard titles are joined with 、; for example, GRAIN gives "暴雨、干旱、大风、高温".
                    Text(category.hazards.joinToString("、") { it.title }, color = Color(0xFF6B6F7A), fontSize = 12.sp)
                }
            }
            // The same modifier order applies here, so the tappable area is the whole orange pill,
            // including its padding.
            Text(
                "我的农作物记录", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold,
                modifier = Modifier.align(Alignment.CenterHorizontally).clip(RoundedCornerShape(21.dp))
                    .background(Color(0xFFFF8A3D)).clickable(onClick = onOpenRecordList)
                    .padding(horizontal = 36.dp, vertical = 10.dp)
            )
        }
    }
}

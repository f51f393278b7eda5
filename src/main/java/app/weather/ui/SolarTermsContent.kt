/*
 * Renders the body of a solar term's detail dialog: the term's date line, its knowledge text, its
 * message and a fixed note, stacked 12 dp apart.
 */
package app.weather.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun SolarTermsContent(term: SolarTerm) {
    // Height is capped at 380 dp and the column scrolls, so a long knowledge text stays inside the
    // dialog instead of stretching it.
    Column(
        Modifier.heightIn(max = 380.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Date line: a fixed label prefixed to the term's time string.
        Text(
            text = "时令 · " + term.time,
            color = Color(0xff45603b),
            fontWeight = FontWeight.Medium
        )
        Text(
            text = term.knowledge,
            fontSize = 15.sp,
            color = Color(0xff404640),
            lineHeight = 25.sp
        )
        Text(
            text = term.message,
            fontSize = 14.sp,
            color = Color(0xff63745d),
            lineHeight = 23.sp
        )
        // Fixed note shown the same for every term, not taken from the term data.
        Text(
            text = "节气日期每年略有变化，物候与习俗因地区而异。",
            fontSize = 12.sp,
            color = Color(0xff757575),
            lineHeight = 19.sp
        )
    }
}

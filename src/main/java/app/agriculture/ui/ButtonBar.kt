/*
 * Draws a fixed-height title bar with a back arrow at the left and a title centred across the full
 * width. It draws no background, and its icon and text are white, so the caller must place it over
 * a dark surface.
 */
package app.agriculture.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Title bar of the crop screens: a back button and a centred title. */
@Composable
fun ButtonBar(title: String, onBack: () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth().height(48.dp)) {
        // Padding comes before clickable, so the tap area covers only the icon and not the 12dp
        // inset.
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回", tint = Color.White,
            modifier = Modifier.align(Alignment.CenterStart).padding(start = 12.dp).clickable(onClick = onBack)
        )
        // Centred in the whole box rather than in the space next to the icon, so the title stays
        // in the middle however wide the icon is.
        Text(title, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold, modifier = Modifier.align(Alignment.Center))
    }
}

/*
 * Draws the route banner as a tappable full-width strip: the Box sets the size and the click
 * target, and the Image only fills its height.
 */
package app.elnenia.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.p.weather.common.R

/**
 * The route (assistant) button of a city page: the route banner, full width and 100dp tall with
 * 20dp side padding; a tap runs onClick, with no ripple.
 */
@Composable
fun RouteButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // remember keeps one interaction source across recompositions instead of creating a new one
    // each time this runs.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(100.dp)
            .padding(horizontal = 20.dp)
            .clickable(remember { MutableInteractionSource() }, null, onClick = onClick),
        contentAlignment = Alignment.TopCenter
    ) {
        // With FillHeight the image is scaled to the full 100dp height, keeping its aspect ratio.
        // TopCenter then centers it horizontally in the width left after the 20dp side padding.
        Image(
            painter = painterResource(R.mipmap.fyzn_ny_tjd_home_route_icon),
            contentDescription = null,
            modifier = Modifier.fillMaxHeight(),
            contentScale = ContentScale.FillHeight
        )
    }
}

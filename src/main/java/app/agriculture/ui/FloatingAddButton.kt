/*
 * Draws an image of a square size in dp that calls a click handler when tapped, and adds that size
 * and click behaviour to the caller's modifier.
 */
package app.agriculture.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** Round image button of the given size (dp). */
@Composable
fun FloatingAddButton(iconRes: Int, contentDescription: String, onClick: () -> Unit, modifier: Modifier, size: Int) {
    // The caller's modifier comes first, then size, then clickable, so the tap area matches the
    // given size.
    Image(painterResource(iconRes), contentDescription, modifier.size(size.dp).clickable(onClick = onClick))
}

/*
 * Draws a circular progress gauge: a light full ring as the track, then a round-capped arc over it
 * whose sweep follows the value, both 17 dp wide.
 */
package app.weather.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * Sweep is the value clamped to 0..300 and scaled to degrees, so 150 gives 150 / 300 * 360 = 180,
 * a half ring, and negative values draw no arc.
 */
class ProgressArcDraw(private val value: Int) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            drawCircle(
                color = Color(0xffe4f2ff),
                style = Stroke(17.dp.toPx())
            )
            // Arc sweeps a full circle at 300, starting from the bottom
            drawArc(
                color = Color(0xffa4d5e0),
                startAngle = 90f,
                sweepAngle = value.coerceIn(0, 300) / 300f * 360f,
                useCenter = false,
                style = Stroke(17.dp.toPx(), cap = StrokeCap.Round)
            )
        }
    }
}

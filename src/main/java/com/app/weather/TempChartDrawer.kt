/*
 * Draws one day's cell of a temperature chart. It draws high and low dots at this day's vertical
 * fractions and lines that reach toward the next day's dots. Vertical positions are fractions of
 * the cell height, where 0 is the top.
 */
package com.app.weather

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import com.p.weather.http.WeatherBeanInfo

class TempChartDrawer(
    private val index: Int,
    private val days: List<WeatherBeanInfo.Weather7D>,
    private val highTemps: List<Float>,
    private val lowTemps: List<Float>,
    private val tempRange: Float,
    private val minTemp: Float,
    private val highOffset: Float,
    private val lowOffset: Float
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Only days before the last of the first 15 get connecting lines, so the last day drawn
        // has dots only; highTemps and lowTemps need an entry at index + 1.
        if (index < days.take(15).size - 1) {
            val nextHigh = highTemps[index + 1]
            val nextLow = lowTemps[index + 1]
            // For example, with minTemp 10, tempRange 20 and nextHigh 25, this gives 1 - 15/20 =
            // 0.25, a quarter of the way down. A range of 0 puts the point at mid-height.
            val nextHighY = if (tempRange > 0) (1 - (nextHigh - minTemp) / tempRange) else 0.5F
            val nextLowY = if (tempRange > 0) (1 - (nextLow - minTemp) / tempRange) else 0.5F

            // 连到下一天的高低温点
            drawScope.drawLine(
                color = Color(0xFFFC6F70),
                start = Offset(drawScope.size.width / 2f, drawScope.size.height * highOffset),
                end = Offset(drawScope.size.width * 1.5F, drawScope.size.height * nextHighY),
                strokeWidth = with(drawScope) { 1.dp.toPx() },
                cap = StrokeCap.Round
            )
            // The line starts at this cell's centre (width / 2) and ends at width * 1.5, the
            // centre of the next cell of equal width, so it is drawn past this cell's right edge.
            drawScope.drawLine(
                color = Color(0xFF6ECEE5),
                start = Offset(drawScope.size.width / 2f, drawScope.size.height * lowOffset),
                end = Offset(drawScope.size.width * 1.5F, drawScope.size.height * nextLowY),
                strokeWidth = with(drawScope) { 1.dp.toPx() },
                cap = StrokeCap.Round
            )
        }
        // 当天的高低温点
        drawScope.drawCircle(Color(0xFFFC6F70), with(drawScope) { 3.dp.toPx() }, Offset(drawScope.size.width / 2f, drawScope.size.height * highOffset))
        // Both dots are drawn after the lines, so they sit on top of the line ends.
        drawScope.drawCircle(Color(0xFF6ECEE5), with(drawScope) { 3.dp.toPx() }, Offset(drawScope.size.width / 2f, drawScope.size.height * lowOffset))
    }
}

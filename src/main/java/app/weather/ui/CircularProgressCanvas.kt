/*
 * Makes three draw calls on the canvas in a fixed order, each painted over the ones before, to
 * build the ring for progress.
 */
package app.weather.ui

import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda

/**
 * Draws a circular progress ring for a percentage value.
 */
internal class CircularProgressCanvas(private val progress: Int) : Lambda<Unit>(1), Function1<w0.e_2, Unit> {
    override fun invoke(canvas: w0.e_2) {
        val size = canvas.d()
        w0.e_2.o0(canvas, Color(4291812056L), 0.0F, 0L, 0.0F, w0.i_2(canvas.U(5f), 0.0F, 0, 0, null, 30), null, 0, 110, null)
        // The sweep is 360 * progress / 100 from -90, so 25 gives 90; values outside 0 to 100 are
        // not clamped.
        w0.e_2.Y(canvas, Color(4282096262L), -90.0F, 360.0f * progress / 100.0f, false, 0L, 0L, 0.0F, w0.i_2(canvas.U(5f), 0.0F, 1, 0, null, 26), null, 0, 880, null)
        w0.e_2.o0(canvas, Color(4290637282L), t0.h_2.d(size) * 0.38f, 0L, 0.0F, null, null, 0, 124, null)
    }
}

/*
 * Scaffold body that passes InfoGridContent over uiState and selectedIndex to t.g_2.a. Along with
 * it go t.b_2.a_2(2), scaffoldState, a modifier built using paddingValues.c(), a contentPadding
 * and two spacings. The same bit-field guard as in ForecastScaffoldContent decides between
 * composer.f() and that call.
 */
package app.weather.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class ScreenContent(private val scaffoldState: t.p0_2, private val uiState: InfoGridData, private val selectedIndex: MutableState<Int?>) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val paddingValues = p1 as r.s0_2
        val composer = p2 as e0.i_2
        val i = (p3 as Number).toInt()
        // Example: i = 2 has a 0xE bit set, so it stays 2, and 2 and 0x5B = 2, so the grid is
        // built. i = 0 with O true becomes 4, and 4 and 0x5B = 0, so the grid is also built.
        val tempVal = if (i and 0xe == 0) {
            i or if (composer.O(paddingValues)) 4 else 2
        } else {
            i
        }
        if ((tempVal and 0x5B) == 18 && composer.E()) {
            composer.f()
        } else {
            val traceMarker = e0.r_2.a_5
            val gridCells = t.b_2.a_2(2)
            val modifier = androidx.compose.foundation.layout.d_2.l(androidx.compose.foundation.layout.e_2.d(
                androidx.compose.ui.e_2.a_2.c, 0.0f, 1),
                0.0f, paddingValues.c(), 0.0f, 0.0f, 13
            )
            val f = 20f
            // 20f is passed as both the first and third value, and 24f as the fourth.
            val contentPadding = androidx.compose.foundation.layout.d_2.d(f, 0.0f, f, 24f, 2)
            val arrangement = r.b_2.a
            val wideSpacing = r.b_2.g(15f)
            val narrowSpacing = r.b_2.g(11f)
            // narrowSpacing (11f) precedes wideSpacing (15f) in the argument list. Swapping the
            // two arguments swaps which value each parameter gets.
            t.g_2.a(gridCells, modifier, scaffoldState, contentPadding, false, narrowSpacing, wideSpacing, null, false, InfoGridContent(uiState, selectedIndex), composer, 1772544, 400)
        }

        return Unit
    }
}

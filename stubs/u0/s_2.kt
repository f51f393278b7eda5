// Stand-in for the minified name u0.s_2 (androidx.compose.ui.graphics.Color): its companion (b), White
// (e) and copy$default (b with arguments), in the packed form; handed on.
package u0

import androidx.compose.ui.graphics.Color

object s_2 {
    @JvmField
    val b: s_2 = this

    @JvmField
    val e: Long = Color.White.value.toLong()

    fun b(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int): Long =
        Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

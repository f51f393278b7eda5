// Stand-in for the minified name u0.u_2 (androidx.compose.ui.graphics.ColorKt): Color(argb), called c,
// handed on; the colour travels in its packed form.
package u0

object u_2 {
    fun c(argb: Long): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()
}

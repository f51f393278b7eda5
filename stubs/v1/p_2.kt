// Stand-in for the minified name v1.p_2 (androidx.compose.ui.text.font.FontWeight): its companion (b)
// and the weights read as p and q; plain.
package v1

object p_2 {
    @JvmField val b: p_2 = this
    @JvmField val p: Any? = null
    @JvmField val q: Any? = null
}

// Stand-in for the minified name w0.e_2 (androidx.compose.ui.graphics.drawscope.DrawScope): size (d, in
// packed form), Dp.toPx (U) and the static drawCircle$default (o0) and drawArc$default (Y); plain.
package w0

interface e_2 {
    fun d(): Long

    fun U(dp: Float): Float

    companion object {
        fun o0(scope: e_2, vararg args: Any?) {
        }

        fun Y(scope: e_2, vararg args: Any?) {
        }
    }
}

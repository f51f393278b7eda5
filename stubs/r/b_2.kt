// Stand-in for the minified name r.b_2 (androidx.compose.foundation.layout.Arrangement, read as a): the
// arrangements b and d and spacedBy (g); plain.
package r

object b_2 {
    @JvmField
    val a: b_2 = this

    @JvmField
    val b: Any? = null

    @JvmField
    val d: Any? = null

    fun g(space: Float): Any? = null
}

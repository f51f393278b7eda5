// Stand-in for the minified name r.b1_2 (androidx.compose.foundation.layout.RowScopeInstance, read as a).
package r

object b1_2 : a1_2 {
    @JvmField
    val a: a1_2 = this
}

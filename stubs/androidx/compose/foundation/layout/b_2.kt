// Stand-in for the minified name androidx.compose.foundation.layout.b_2 (BoxScopeInstance, read as a):
// align(modifier, alignment), called b; plain: gives back the modifier.
package androidx.compose.foundation.layout

object b_2 {
    @JvmField
    val a: b_2 = this

    fun b(modifier: Any?, alignment: Any?): Any? = modifier
}

// Stand-in for the minified name androidx.compose.material3.b1_2 (TextKt): Text with composer and
// $changed, called b; plain: draws nothing.
package androidx.compose.material3

object b1_2 {
    fun b(vararg args: Any?) {
    }
}

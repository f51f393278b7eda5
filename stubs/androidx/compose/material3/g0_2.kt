// Stand-in for the minified name androidx.compose.material3.g0_2 (IconKt): Icon with composer and
// $changed, called b; plain: draws nothing.
package androidx.compose.material3

object g0_2 {
    fun b(vararg args: Any?) {
    }
}

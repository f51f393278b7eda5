// Stand-in for the minified name t.g_2 (LazyGridDslKt): LazyVerticalGrid with composer and $changed,
// called a; plain: draws nothing.
package t

object g_2 {
    fun a(vararg args: Any?) {
    }
}

// Stand-in for the minified name s.b_2 (LazyDslKt): LazyColumn with composer and $changed, called a;
// plain: draws nothing.
package s

object b_2 {
    fun a(vararg args: Any?) {
    }
}

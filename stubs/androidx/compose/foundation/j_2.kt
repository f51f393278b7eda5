// Stand-in for the minified name androidx.compose.foundation.j_2 (BackgroundKt): background, called b
// and c; plain: gives back the modifier.
package androidx.compose.foundation

object j_2 {
    fun b(modifier: Any?, vararg args: Any?): Any? = modifier
    fun c(modifier: Any?, vararg args: Any?): Any? = modifier
}

// Stand-in for the minified name androidx.compose.foundation.layout.e_2 (the size functions of
// SizeKt: fillMaxWidth, height, width, size …); plain: each gives back the modifier.
package androidx.compose.foundation.layout

object e_2 {
    fun d(modifier: Any?, vararg args: Any?): Any? = modifier
    fun e(modifier: Any?, vararg args: Any?): Any? = modifier
    fun f(modifier: Any?, vararg args: Any?): Any? = modifier
    fun g(modifier: Any?, vararg args: Any?): Any? = modifier
    fun j(modifier: Any?, vararg args: Any?): Any? = modifier
    fun m(modifier: Any?, vararg args: Any?): Any? = modifier
}

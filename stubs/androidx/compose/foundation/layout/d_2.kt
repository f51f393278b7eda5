// Stand-in for the minified name androidx.compose.foundation.layout.d_2 (the padding functions of
// PaddingKt); plain: the modifier forms give back the modifier, d (PaddingValues) gives back nothing.
package androidx.compose.foundation.layout

object d_2 {
    fun d(vararg args: Any?): Any? = null
    fun h(modifier: Any?, vararg args: Any?): Any? = modifier
    fun i(modifier: Any?, vararg args: Any?): Any? = modifier
    fun j(modifier: Any?, vararg args: Any?): Any? = modifier
    fun k(modifier: Any?, vararg args: Any?): Any? = modifier
    fun l(modifier: Any?, vararg args: Any?): Any? = modifier
}

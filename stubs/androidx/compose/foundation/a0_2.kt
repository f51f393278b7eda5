// Stand-in for the minified name androidx.compose.foundation.a0_2 (ClickableKt): clickable$default,
// called c; plain: gives back the modifier.
package androidx.compose.foundation

object a0_2 {
    fun c(modifier: Any?, vararg args: Any?): Any? = modifier
}

// Stand-in for the minified name androidx.compose.ui.e_2 (androidx.compose.ui.Modifier): its companion
// instance, read as a_2.c, and then(), called h; plain: h gives back the element it is given.
package androidx.compose.ui

interface e_2 {
    fun h(other: Any?): Any? = other

    object a_2 : e_2 {
        @JvmField
        val c: e_2 = this
    }
}

// Stand-in for the minified name h1.f_2 (androidx.compose.ui.layout.ContentScale): its companion a_2
// and the value read as c; plain.
package h1

interface f_2 {
    object a_2 {
        @JvmField
        val c: Any? = null
    }
}

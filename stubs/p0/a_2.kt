// Stand-in for the minified name p0.a_2 (androidx.compose.ui.Alignment): the companion a_3 and the
// alignments read from it; plain.
package p0

interface a_2 {
    object a_3 {
        @JvmField val b: Any? = null
        @JvmField val d: Any? = null
        @JvmField val e: Any? = null
        @JvmField val h: Any? = null
        @JvmField val i: Any? = null
        @JvmField val j: Any? = null
        @JvmField val k: Any? = null
    }
}

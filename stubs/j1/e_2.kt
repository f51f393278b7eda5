// Stand-in for the minified name j1.e_2 (androidx.compose.ui.node.ComposeUiNode): its companion, read
// as h_4 and a_2, with Constructor (b_4) and the setters e_4, f_3, i; plain.
package j1

interface e_2 {
    object a_2 {
        @JvmField
        val b_4: () -> e_2? = { null }

        @JvmField
        val e_4: Any? = null

        @JvmField
        val f_3: Any? = null

        @JvmField
        val i: Any? = null
    }

    companion object {
        @JvmField
        val h_4: a_2 = a_2
    }
}

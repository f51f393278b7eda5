// Stand-in for the minified name h1.q_2 (LayoutKt): materializerOf(modifier), called b; plain: its
// content lambda emits nothing.
package h1

object q_2 {
    fun b(modifier: Any?): l0.b_2 = object : l0.b_2 {
        override fun f0(p1: Any?, p2: Any?, p3: Any?): Any? = Unit
    }
}

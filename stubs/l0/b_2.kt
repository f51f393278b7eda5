// Stand-in for the minified name l0.b_2 (androidx.compose.runtime.internal.ComposableLambda): called
// with (updater, composer, $changed) either as invoke or under its minified name f0.
package l0

interface b_2 : Function3<e0.l2_2<j1.e_2>, Any?, Int, Unit> {
    fun f0(p1: Any?, p2: Any?, p3: Any?): Any?

    override fun invoke(p1: e0.l2_2<j1.e_2>, p2: Any?, p3: Int) {
        f0(p1, p2, p3)
    }
}

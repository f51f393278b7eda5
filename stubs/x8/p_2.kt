// Stand-in for the minified name x8.p_2: kotlin.jvm.functions.Function2, whose invoke the compiled-form code names g0.
package x8

interface p_2<in P1, in P2, out R> {
    fun g0(p1: P1, p2: P2): R
}

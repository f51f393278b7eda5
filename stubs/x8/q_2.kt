// Stand-in for the minified name x8.q_2: kotlin.jvm.functions.Function3, whose invoke the compiled-form code names f0.
package x8

interface q_2<in P1, in P2, in P3, out R> {
    fun f0(p1: P1, p2: P2, p3: P3): R
}

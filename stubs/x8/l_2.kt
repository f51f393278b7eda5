// Stand-in for the minified name x8.l_2: kotlin.jvm.functions.Function1.
package x8

typealias l_2<P1, R> = kotlin.jvm.functions.Function1<P1, R>

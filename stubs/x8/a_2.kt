// Stand-in for the minified name x8.a_2: kotlin.jvm.functions.Function0.
package x8

typealias a_2<R> = kotlin.jvm.functions.Function0<R>

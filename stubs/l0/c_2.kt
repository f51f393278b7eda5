// Stand-in for the minified name l0.c_2 (ComposableLambdaKt): composableLambda (a) and
// composableLambdaInstance (b); plain: each gives back the lambda it wraps.
package l0

object c_2 {
    fun a(composer: Any?, key: Int, tracked: Boolean, block: Any?): Any? = block

    fun b(key: Int, tracked: Boolean, block: Any?): Any? = block
}

// Stand-in for the minified name p8.a_2 (kotlin.coroutines.intrinsics.IntrinsicsKt): COROUTINE_SUSPENDED,
// handed on.
package p8

object a_2 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

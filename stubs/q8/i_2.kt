// Stand-in for the minified name q8.i_2 (kotlin.coroutines.jvm.internal.SuspendLambda): made with its
// arity and completion; j is invokeSuspend and b is create; plain.
package q8

abstract class i_2(arity: Int, completion: o8.d_2<Any?>?) {
    abstract fun j(o: Any?): Any?

    abstract fun b(o: Any?, completion: o8.d_2<*>): o8.d_2<k8.l_2>
}

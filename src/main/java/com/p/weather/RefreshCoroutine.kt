/*
 * Runs fragment.getViewModel().refresh() as the body of an arity-2 suspend lambda bound to one
 * fragment. invoke casts its arguments to a scope and a continuation, then calls refresh directly
 * and returns Unit. create builds a fresh instance for the same fragment.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.p.weather

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class RefreshCoroutine(
    @JvmField val fragment: WeatherFragment,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * invoke does not pass through invokeSuspend, so no incoming result is checked on this path.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as CoroutineScope
        val completion = o1 as Continuation<*>
        val coroutine = RefreshCoroutine(fragment, completion as Continuation<Any?>)
        val unit = Unit
        COROUTINE_SUSPENDED
        fragment.getViewModel().refresh()
        return unit
    }

    /**
     * A failed incoming result is rethrown first, then refresh() runs. The method always
     * returns Unit and never returns COROUTINE_SUSPENDED.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        COROUTINE_SUSPENDED
        result.getOrThrow()
        fragment.getViewModel().refresh()
        return Unit
    }

    /**
     * The new instance shares only the fragment with this one, and each call gets its own
     * completion.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return RefreshCoroutine(fragment, completion as Continuation<Any?>) as Continuation<Unit>
    }
}

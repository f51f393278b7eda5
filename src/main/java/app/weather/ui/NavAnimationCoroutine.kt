/*
 * Suspend block that sets offset on a MyBottomNavView from a ValueAnimator's current value, then
 * draws the view onto a new Canvas and invalidates it. invoke builds a fresh instance and runs its
 * body straight away. The body has no suspension point, so each call applies the animatedValue
 * present at that moment and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.weather.ui

import android.animation.ValueAnimator
import android.graphics.Canvas
import com.p.weather.weight.MyBottomNavView
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Suspend lambda written out by hand; SuspendLambda is internal to the standard library.
internal class NavAnimationCoroutine(
    private val navView: MyBottomNavView,
    private val animator: ValueAnimator,
    continuation: Continuation<in NavAnimationCoroutine>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        // A failed result is rethrown here, before the view is touched.
        result.getOrThrow()
        // Example: animatedValue -12f and 12f both give offset -12f. If animatedValue is not a
        // Float, the cast throws.
        navView.offset = 0.0f - Math.abs(animator.animatedValue as Float)
        navView.draw(Canvas())
        navView.invalidate()
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The copy keeps the same view and animator, so every instance acts on the one view.
        return NavAnimationCoroutine(navView, animator, completion as Continuation<in NavAnimationCoroutine>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        p1 as CoroutineScope
        p2 as Continuation<*>

        val unit = Unit
        NavAnimationCoroutine(navView, animator, p2 as Continuation<in NavAnimationCoroutine>).invokeSuspend(Result.success(unit))
        return unit
    }
}

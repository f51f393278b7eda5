/*
 * Animator listener that cancels activity.animationJob when an animation ends, if that job is set.
 * The job is read from the activity each time, so whichever job is stored at that moment is
 * cancelled. The start, repeat and cancel callbacks do nothing.
 */
package app.weather.ui

import android.animation.Animator
import com.p.weather.MainWeatherActivity

class JobCancelAnimatorListener(private val activity: MainWeatherActivity) : Animator.AnimatorListener {
    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        val job = activity.animationJob
        if (job != null) {
            job.cancel()
        }
    }

    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }
}

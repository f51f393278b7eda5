/*
 * Animator listener that calls refreshPages on MainWeatherFragment.getInstance() each time an
 * animation ends. The other three callbacks are empty.
 */
package app.weather.ui

import android.animation.Animator
import com.app.weather.MainWeatherFragment

class RefreshAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        MainWeatherFragment.getInstance().refreshPages()
    }

    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }
}

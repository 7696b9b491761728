/*
 * Copies each animation frame's value into the target view's alpha, and the animated value must be
 * a Float or the cast throws.
 */
package com.gardebex.free_diy.view

import android.animation.ValueAnimator
import android.view.View

class ViewAlphaListener(private val targetView: View) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val alpha = animation!!.animatedValue as Float
        targetView.alpha = alpha
    }
}

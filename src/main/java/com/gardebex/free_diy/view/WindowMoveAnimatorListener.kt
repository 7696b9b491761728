/*
 * Moves a window's view vertically by the change in an integer animated value since the last
 * frame, keeping that last value on the activity.
 */
package com.gardebex.free_diy.view

import android.animation.ValueAnimator
import android.view.View
import android.view.WindowManager
import com.melritor.ui.activity.DragJigsawActivity

class WindowMoveAnimatorListener(
    private val layoutParams: WindowManager.LayoutParams,
    private val activity: DragJigsawActivity,
    private val windowManager: WindowManager?,
    private val target: View
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // If lastAnimatedValue is 30 and this frame is 50, y grows by 20 and the stored value
        // becomes 50. The stored value must equal the animation's start value, or the first frame
        // jumps.
        val intValue = (animation!!.animatedValue as Int) - activity.lastAnimatedValue
        layoutParams.y += intValue
        windowManager!!.updateViewLayout(target, layoutParams)
        activity.lastAnimatedValue += intValue
    }
}

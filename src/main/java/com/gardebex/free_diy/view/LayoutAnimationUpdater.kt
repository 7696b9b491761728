/*
 * Moves a window horizontally as an Int animation runs. Each frame adds the change since the
 * previous frame to layoutParams.x and stores the current value in the activity's lastX.
 */
package com.gardebex.free_diy.view

import android.animation.ValueAnimator
import android.view.WindowManager
import com.melritor.ui.activity.DragJigsawActivity

class LayoutAnimationUpdater constructor(
    private val layoutParams: WindowManager.LayoutParams,
    private val activity: DragJigsawActivity
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        activity.apply {
            val curValue = animation.animatedValue as Int
            // With lastX at 10 and a value of 25, x moves by 15. lastX must hold the animation's
            // start value, or the first frame jumps.
            layoutParams.x += curValue - lastX
            lastX = curValue
        }
    }
}

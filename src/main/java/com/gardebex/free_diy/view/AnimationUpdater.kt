/*
 * Listens to animation updates and applies each animated Float to a target picked by type. Type 0
 * treats the target as a View and sets both of its scales to the value. Any other type treats the
 * target as a FeedBackUsageFragment and resizes the height of its problems layout. The target is
 * cast on every frame, so a target that does not match its type throws ClassCastException at the
 * first update, not at construction.
 */
package com.gardebex.free_diy.view

import android.animation.ValueAnimator
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.melritor.ui.fragment.FeedBackUsageFragment

class AnimationUpdater constructor(
    private val target: Any,
    private val type: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                (target as View).apply {
                    val value = animation.animatedValue as Float
                    // Both axes get the same value, so a value of 0.5 draws the view at half its
                    // width and half its height.
                    scaleX = value
                    scaleY = value
                }
            }
            else -> {
                (target as FeedBackUsageFragment).apply {
                    val ratio = animation.animatedValue as Float
                    val layoutParams = binding.fragmentFeedBackUsageProblemsLayout.root.layoutParams as ConstraintLayout.LayoutParams?
                    layoutParams?.let {
                        // Height follows the ratio, e.g. expandHeight 400 at ratio 0.25 gives 100.
                        // Reassigning the params requests a new layout; null params are skipped.
                        it.height = (expandHeight * ratio).toInt()
                        binding.fragmentFeedBackUsageProblemsLayout.root.layoutParams = it
                    }
                }
            }
        }
    }
}

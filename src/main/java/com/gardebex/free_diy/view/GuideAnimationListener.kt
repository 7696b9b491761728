/*
 * Starts a one-time guide animation for the jigsaw drag screen once a driving ValueAnimator passes
 * its halfway value. On the first qualifying update it asks the activity's presenter for the
 * target's drag position. It then builds a nested AnimatorSet: firstView pulses while secondView
 * shrinks, the window-hosted thirdView slides toward the target as secondView grows back, and then
 * lottieView and imageView run the activity's alpha animators. The finished set is stored in
 * lottieView.tag, which guards against rebuilding, and GuideAnimationEndListener receives
 * thirdView, firstView and delayMillis when the set ends.
 */
package com.gardebex.free_diy.view

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.melritor.adapter.DragPosition
import com.melritor.mvp.presenter.DragJigsawPresenter
import com.melritor.ui.activity.DragJigsawActivity
import com.melritor.ui.activity.DragJigsawActivity.GuideAnimationEndListener
import kotlin.math.abs

class GuideAnimationListener(@JvmField val lottieView: LottieAnimationView,
                             @JvmField val activity: DragJigsawActivity,
                             @JvmField val targetId: String,
                             @JvmField val firstView: View,
                             @JvmField val secondView: View?,
                             @JvmField val thirdView: View,
                             @JvmField val imageView: ImageView,
                             @JvmField val delayMillis: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val value = valueAnimator.animatedValue as Float
        // Values at or below 0.5 wait. A non-null tag means the set was already built, so later
        // frames of the same run skip it.
        if (value <= 0.5f || lottieView.tag != null) {
            return
        }

        // With no presenter the tag stays null, so a later frame can try again.
        val presenter = activity.presenter ?: return

        var dragPosition: DragPosition?
        try {
            val positions = (presenter as DragJigsawPresenter).getDragPositions()
            dragPosition = positions[DragJigsawPresenter.parsePlaceIndex(targetId)]
        } catch (e: Exception) {
            AppLogger.error("devtag", "startGuideAnimation find index error ", e)
            dragPosition = null
        }
        if (dragPosition == null) {
            return
        }

        val animatorSet = AnimatorSet()
        val firstScale = ValueAnimator.ofFloat(1f, 0.8f, 1f)
        activity.setupScaleAnimator(firstView, firstScale, 300)

        val sequenceSet = AnimatorSet()
        // This path requires secondView to be non-null.
        val second = secondView!!
        val secondShrink = ValueAnimator.ofFloat(1f, 0.8f)
        activity.setupScaleAnimator(second, secondShrink, 150)

        val windowManager = activity.windowManager
        // ofInt uses each two-element array as start and end values. Both axes start at 0 and end
        // at the distance computed below.
        val y = IntArray(2)
        y[0] = 0
        val x = IntArray(2)
        x[0] = 0

        val view = thirdView
        // The activity's stored last values are reset to 0 before the move animators begin, in
        // step with their 0 start values.
        activity.lastX = 0
        activity.lastAnimatedValue = 0

        val moveSet = AnimatorSet()
        val layoutParams = view.layoutParams as WindowManager.LayoutParams
        // Both distances are absolute values. For example, left 300 with params.x 100 gives x from
        // 0 to 200, and top 500 with params.y 800 gives y from 0 to -300, since y is negated
        // below.
        x[1] = abs(dragPosition.rectF.left - layoutParams.x).toInt()
        val k = abs(dragPosition.rectF.top - layoutParams.y).toInt()
        val moveX = ValueAnimator.ofInt(*x)
        moveX.addUpdateListener(LayoutAnimationUpdater(layoutParams, activity))
        y[1] = -k
        val moveY = ValueAnimator.ofInt(*y)
        moveY.addUpdateListener(WindowMoveAnimatorListener(layoutParams, activity, windowManager, view))
        val secondGrow = ValueAnimator.ofFloat(0.8f, 1f)
        activity.setupScaleAnimator(second, secondGrow, 500)
        // A set's duration applies to all three children, so moveX, moveY and the grow animator
        // all run 500 ms.
        moveSet.duration = 500
        moveSet.playTogether(moveX, moveY, secondGrow)

        val endSet = AnimatorSet()
        val lottieAnimator = activity.createAlphaAnimator(lottieView, 400)
        val secondPulse = ValueAnimator.ofFloat(1f, 0.8f, 1f)
        activity.setupScaleAnimator(second, secondPulse, 400)
        endSet.playTogether(lottieAnimator, secondPulse)

        // The order is the shrink, then the move set, then the lottie and pulse set, then the
        // imageView alpha animator. firstScale runs alongside this whole sequence through
        // playTogether below.
        sequenceSet.playSequentially(secondShrink, moveSet, endSet, activity.createAlphaAnimator(imageView, 400))

        // An interpolator set on the outer AnimatorSet is applied to every child animation, nested
        // ones included.
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.playTogether(firstScale, sequenceSet)
        animatorSet.addListener(GuideAnimationEndListener(activity, thirdView, firstView, delayMillis))

        // The tag is set before start, so any update arriving during start already sees the guard.
        lottieView.tag = animatorSet
        animatorSet.start()
    }
}

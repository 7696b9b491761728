/*
 * Shows a long-press action menu for a list item. The item's first child is lifted out of its
 * container into a full-screen dialog at the same window position, and a placeholder of the same
 * size holds its place. A title is placed beside the item, toward the screen centre. Three icons
 * (dislike, collect, score) fan out from the touch point with an animation. Further touches go to
 * LongPressTouchListener. On dismiss, LongPressDismissListener puts the item and the original
 * touch listener back.
 */
package com.gardebex.free_diy.view

import com.melritor.MyApp
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.melritor.bean.LongPressBean
import com.melritor.utils.LongPressAnimatorListener
import com.melritor.utils.LongPressTouchListener
import com.melritor.utils.LongPressUtils
import kotlin.jvm.internal.Ref

/**
 * Whether collectView is visible decides the starting collect state. scaleTouchListener supplies
 * the touch point as startX and startY, and it is reinstalled on dismiss. pictureInfo is shared by
 * reference with the touch listener.
 */
class LongPressListener(
    @JvmField val collectView: View,
    @JvmField val contenView: ViewGroup,
    @JvmField val scaleTouchListener: LongPressUtils.TouchPositionListener,
    @JvmField val hiddenDislike: Boolean,
    @JvmField val pictureInfo: Ref.ObjectRef<String>,
    @JvmField val touchView: View,
    @JvmField val enableCollect: Boolean,
    @JvmField val enableDislike: Boolean
) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        val collectState = LongPressUtils.CollectState()
        // 8 is View.GONE, so the item counts as collected whenever collectView is visible or
        // invisible.
        collectState.collected = collectView.visibility != 8
        // This stops the parent from taking over the gesture, so the finger can drag toward an
        // icon without the list scrolling.
        contenView.parent.requestDisallowInterceptTouchEvent(true)
        // With no top activity, nothing is shown, but the long press is still reported as handled.
        val topActivity: Activity = ActivityStack.InstanceHolder.INSTANCE.getTopActivity() ?: return true
        val result: MaterialDialog = DialogUtils.createFullScreenDialog(
            topActivity,
            LayoutResourceIds.long_press_item_dialog_layout,
            android.R.color.transparent
        )
        val childAt = contenView.getChildAt(0)
        val location = IntArray(2)
        childAt.getLocationInWindow(location)
        // keeps the item's place in the list while the item itself is shown in the dialog
        val placeholder = View(childAt.context)
        placeholder.layoutParams = ViewGroup.LayoutParams(childAt.measuredWidth, childAt.measuredHeight)
        // A view can have only one parent, so the child is detached here before it is added to the
        // dialog below.
        contenView.removeView(childAt)
        contenView.addView(placeholder)
        val customView = result.customView ?: return true
        val frameLayout = customView.findViewById<View>(ViewIds.long_press_container) as FrameLayout
        frameLayout.layoutParams.width = ScreenUtils.getScreenWidth(MyApp.getContext())
        frameLayout.layoutParams.height = ScreenUtils.getScreenHeight(MyApp.getContext())
        val textView = customView.findViewById<View>(ViewIds.long_press_title) as TextView
        val viewGroup = customView.findViewById<View>(ViewIds.long_press_artwork_container) as FrameLayout
        val artworkParams = viewGroup.layoutParams as FrameLayout.LayoutParams
        artworkParams.width = childAt.measuredWidth
        artworkParams.height = childAt.measuredHeight
        // Window coordinates include the status bar, so its height is taken off the top margin.
        // For example, an item at window y 400 with a 72 px bar gets a margin of 328.
        artworkParams.topMargin = location[1] - ResourceUtil.getSystemDimension(MyApp.getContext(), "status_bar_height")
        artworkParams.leftMargin = location[0]
        val artworkWidth = artworkParams.width
        val artworkHeight = artworkParams.height
        val artworkTop = artworkParams.topMargin
        val artworkLeft = artworkParams.leftMargin
        val screenWidth = ScreenUtils.getScreenWidth(MyApp.getContext())
        val screenHeight = ScreenUtils.getScreenHeight(MyApp.getContext())
        val halfWidth = artworkWidth / 2
        val centerX = halfWidth + artworkLeft
        val centerY = (artworkHeight / 2) + artworkTop
        val titleParams = textView.layoutParams as FrameLayout.LayoutParams
        val horizontalGap = ScreenUtils.dpToPx(MyApp.getContext(), 50.0f)
        val verticalGap = ScreenUtils.dpToPx(MyApp.getContext(), 50.0f)
        // put the title beside the artwork on the side that faces the screen centre
        if (centerX < screenWidth / 2 && centerY < screenHeight / 2) {
            // If the centre is in the upper-left quarter, the title goes below and to the right.
            // For example, artwork at left 100, top 300, sized 300×300, with a 150 px gap, puts
            // the title at left 550, top 750.
            titleParams.topMargin = artworkTop + artworkHeight + verticalGap
            titleParams.leftMargin = artworkLeft + artworkWidth + horizontalGap
        } else if (centerX < screenWidth / 2 && centerY > screenHeight / 2) {
            titleParams.leftMargin = artworkLeft + artworkWidth + horizontalGap
            titleParams.topMargin = artworkTop - verticalGap
        } else if (centerX > screenWidth / 2 && centerY < screenHeight / 2) {
            // On the right half the title's own width is subtracted, so its right edge ends one
            // gap to the left of the artwork.
            titleParams.leftMargin = (artworkLeft - horizontalGap) - titleParams.width
            titleParams.topMargin = artworkTop + artworkHeight + verticalGap
        } else if (centerX > screenWidth / 2 && centerY > screenHeight / 2) {
            titleParams.topMargin = artworkTop - verticalGap
            titleParams.leftMargin = (artworkLeft - horizontalGap) - titleParams.width
        }
        // The quarter tests are strict, so a centre exactly on a half line keeps the layout's
        // margins. The clamps run left edge first. If the title is wider than the screen, the
        // right-edge rule runs last and leaves a negative margin.
        if (titleParams.leftMargin < 0) {
            titleParams.leftMargin = 0
        }
        if (titleParams.leftMargin + titleParams.width > screenWidth) {
            titleParams.leftMargin = screenWidth - titleParams.width
        }
        val collectIcon = customView.findViewById<View>(ViewIds.long_press_collect) as ImageView
        val dislikeIcon = customView.findViewById<View>(ViewIds.long_press_dislike) as ImageView
        val scoreIcon = customView.findViewById<View>(ViewIds.long_press_score) as ImageView
        // Not collected shows the like text. Collected switches both the icon and the text to
        // their unlike forms.
        var collectText = StringResources.collect_like
        if (collectState.collected) {
            collectIcon.setImageResource(DrawableIds.collect_has_like)
            collectText = StringResources.collect_unlike
        }
        val collectBean = LongPressBean(collectIcon, textView, collectText, "#9733E3")
        val hideBean = LongPressBean(dislikeIcon, textView, StringResources.collect_hide, "#EB2E63")
        val feedbackBean = LongPressBean(scoreIcon, textView, StringResources.collect_feedback, "#3AA9FF")
        // Both values are dp converted to pixels and rounded. At density 3 the icon size is 168
        // and the radius is 216.
        val iconSize = (56.0f * MyApp.getContext().resources.displayMetrics.density + 0.5f).toInt()
        val radius = (MyApp.getContext().resources.displayMetrics.density * 72.0f + 0.5f).toInt()
        val displayWidth = MyApp.getContext().resources.displayMetrics.widthPixels
        val distance = radius.toDouble()
        // firstX and lastX are the horizontal offsets, from the touch point, of the first and
        // third icon centres on this circle. They sit at angle and at angle + 120 degrees.
        var firstX = (Math.cos(Math.toRadians(30.0)) * distance).toFloat()
        var lastX = (Math.cos(Math.toRadians((30.0f + 120.0f).toDouble())) * distance).toFloat()
        var angle = 30.0f
        var attempts = 0
        // turn the fan of icons by 30 degrees until it fits on the screen, giving up after 11 turns
        while (true) {
            val firstCenter = firstX + scaleTouchListener.startX
            val margin = iconSize.toFloat()
            // Only the first icon is checked on both sides, and the last icon only on its left.
            // For example, with startX 1000, width 1080, radius 216 and icon size 168, the angles
            // 30, 60 and 90 all go past the right edge. At 120 the first centre is 892, and 892 ±
            // 168 fits on screen. The last centre is also 892, so 724 ≥ 0 and the loop stops at
            // 120.
            if ((firstCenter + margin <= displayWidth.toFloat() && firstCenter - margin >= 0.0f && (lastX + scaleTouchListener.startX) - margin >= 0.0f) || attempts > 10) {
                break
            }
            val nextAngle = angle + 30.0f
            firstX = (Math.cos(Math.toRadians(nextAngle.toDouble())) * distance).toFloat()
            lastX = (Math.cos(Math.toRadians((nextAngle + 120.0f).toDouble())) * distance).toFloat()
            attempts++
            angle = nextAngle
        }
        val icons = ArrayList<ImageView>()
        icons.add(dislikeIcon)
        icons.add(collectIcon)
        icons.add(scoreIcon)
        val angles = ArrayList<Double>()
        // Dislike, collect and score sit at angle, angle + 60 and angle + 120 degrees, in the same
        // order as the icons list.
        angles.add(Math.toRadians(angle.toDouble()))
        angles.add(Math.toRadians((60 + angle).toDouble()))
        angles.add(Math.toRadians((angle + 120.0f).toDouble()))
        // This global flag is cleared before the icon animation is set up and started.
        LongPressUtils.enabled = false
        val animatorSet = AnimatorSet()
        val size = icons.size
        for (index in 0 until size) {
            val icon = icons[index]
            val iconParams = icon.layoutParams as FrameLayout.LayoutParams
            // Every icon starts at the same point near the touch: 48 dp above it, and centred
            // horizontally by subtracting half of a 58 dp width.
            iconParams.topMargin = (scaleTouchListener.startY - ScreenUtils.dpToPx(MyApp.getContext(), 48.0f).toFloat()).toInt()
            iconParams.leftMargin = (scaleTouchListener.startX - (ScreenUtils.dpToPx(MyApp.getContext(), 58.0f) / 2).toFloat()).toInt()
            icon.layoutParams = iconParams
            icon.visibility = 0
            // Each icon moves 72 dp along its angle. The y value is negated because screen y grows
            // downward. At 120° and density 3 this is about −108 px in x and −187 px in y, which
            // is up and to the left.
            val offsetX = (ScreenUtils.dpToPx(MyApp.getContext(), 72.0f) * Math.cos(angles[index])).toFloat()
            val offsetY = -(ScreenUtils.dpToPx(MyApp.getContext(), 72.0f) * Math.sin(angles[index])).toFloat()
            val animatorX = ObjectAnimator.ofFloat(icon, "translationX", icon.x, icon.x + offsetX)
            animatorX.duration = 200L
            animatorX.startDelay = 100L
            val animatorY = ObjectAnimator.ofFloat(icon, "translationY", icon.y, icon.y + offsetY)
            animatorY.duration = 200L
            animatorY.startDelay = 100L
            // Each pass adds another x/y pair. All six animators start when the set starts, each
            // after a 100 ms delay and lasting 200 ms.
            animatorSet.playTogether(animatorX, animatorY)
        }
        animatorSet.addListener(LongPressAnimatorListener())
        animatorSet.start()
        // Hiding happens after the set has started, so a hidden icon still gets its animation but
        // is not shown.
        if (hiddenDislike) {
            dislikeIcon.visibility = 8
        }
        // The match is case-sensitive, so only the exact lowercase "jigsaw" hides the score icon.
        if ((pictureInfo.element as CharSequence).contains("jigsaw", false)) {
            scoreIcon.visibility = 8
        }
        viewGroup.addView(childAt)
        val touch = touchView
        // From here on, touches on this view go to the menu logic, which gets the icons, beans,
        // dialog, shared state and activity.
        touch.setOnTouchListener(
            LongPressTouchListener(
                collectIcon, dislikeIcon, scoreIcon, feedbackBean, hideBean, collectBean,
                result, pictureInfo, collectState, enableCollect, collectView, enableDislike, topActivity
            )
        )
        // Dismissing the dialog undoes the swap: the child returns to contenView, the placeholder
        // is removed, and scaleTouchListener is reinstalled.
        result.setOnDismissListener(LongPressDismissListener(touch, scaleTouchListener, childAt, contenView, placeholder))
        result.show()
        // Returning true consumes the long press, so no ordinary click follows it.
        return true
    }
}

/*
 * Handles a tap on the coloring tip button. It disables the button and swaps in its disabled
 * image. If the edit view accepts touch, it finds a matching overlay of the selected color and
 * animates the canvas to zoom onto it. It then reports the tip use to each of the user's daily
 * tasks and logs analytics. A null presenter, controller or color data skips only the zoom; the
 * task and analytics steps still run.
 */
package com.melritor.ui.kt_activity

import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.animation.PathInterpolator
import com.melritor.databinding.ActivityNewColorBinding
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.EditViewAnimatorListener
import com.gardebex.free_diy.view.ListUtil
import com.gardebex.free_diy.view.MatrixAnimationListener
import com.melritor.ui.activity.NewColorActivity

internal class NewColorTipClickAction(
    private val activity: NewColorActivity,
    private val binding: ActivityNewColorBinding,
) : () -> Unit {
    override fun invoke() {
        activity.showThemeState.value = true
        Analytics.logEvent("coloring_tips_click")
        binding.bottom.tipButton.isEnabled = false
        binding.bottom.tipButton.setImageResource(DrawableIds.my_color_tool_tip_un_enable)
        activity.presenter?.let { presenter ->
            val edit = binding.edit.editView
            // When touch is disabled, no zoom runs, but the button has already been disabled
            // above.
            if (!edit.isTouchDisabled) {
                edit.pressMode = 0
                val controller = presenter.controller
                val colorData = controller?.colorData
                if (controller != null && colorData != null) {
                    // Picks the first overlay whose colorIndex equals the selected color and whose
                    // colorId differs from that index; if none matches, no animation runs.
                    val region = colorData.overlays.firstOrNull { owner ->
                        val colorIndex: Int = owner.colorIndex
                        colorIndex == controller.selectorColor && owner.colorId != colorIndex
                    }
                    region?.let { found ->
                        val startScale = controller.scaleX
                        // Clamps tipScale into minScale..maxScale. For example, tipScale 5 with
                        // min 1 and max 3 gives 3. If minScale exceeds maxScale, minScale wins.
                        val endScale = maxOf(
                            minOf(colorData.tipScale, colorData.maxScale),
                            colorData.minScale
                        )
                        val offsetX1 = controller.translateX
                        val offsetY1 = controller.translateY
                        val bounds: Rect = found.bounds
                        val bmpCenterX = bounds.centerX()
                        val bmpCenterY = bounds.centerY()
                        val viewCenterX = controller.viewRect.centerX()
                        val viewCenterY = controller.viewRect.centerY()
                        // Zoom and move the canvas so the found region ends up in the view's center
                        ValueAnimator.ofFloat(0f, 1f).apply {
                            duration = 400L
                            interpolator = PathInterpolator(0.4f, 0f, 0.6f, 1f)
                            // The target translation places the region center, scaled by endScale,
                            // at the view center. For example, region center x 100, endScale 2 and
                            // view center 540 give 540 - 200 = 340.
                            addUpdateListener(
                                MatrixAnimationListener(
                                    controller,
                                    startScale,
                                    endScale,
                                    offsetX1,
                                    viewCenterX - bmpCenterX * endScale,
                                    offsetY1,
                                    viewCenterY - bmpCenterY * endScale
                                )
                            )
                        }.also { animator ->
                            animator.addListener(EditViewAnimatorListener(edit))
                        }.start()
                    }
                }
            }
        }
        // Runs whether or not the zoom happened. Nothing is reported without a helper, a user task
        // and a non-empty daily task list.
        val helper = activity.taskHelper
        if (helper != null) {
            val userTask = helper.userTask
            if (userTask != null && ListUtil.isNotEmpty(userTask.mDayTasks)) {
                for (task in userTask.mDayTasks) {
                    task.taskTipUse(userTask)
                }
            }
        }
        Analytics.trackColoringEvent("analytics_co8_2")
    }
}

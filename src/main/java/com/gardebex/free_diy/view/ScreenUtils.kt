/*
 * Gathers screen helpers: unit conversions based on the display metrics from DisplayUtils, and
 * screen and navigation bar sizes from the WindowManager. It also provides press and key handling
 * for views and MaterialDialogs. The conversions add 0.5 before truncating, which rounds positive
 * values to the nearest whole number. applyTouchFeedback pairs PressScaleListener with a wrapped
 * click listener on the same view.
 */
package com.gardebex.free_diy.view

import android.content.Context
import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog

object ScreenUtils {
    @JvmStatic
    fun dpToPx(context: Context, f: Float): Int {
        // For example, 50 dp at density 2.75 gives 137.5 + 0.5 = 138 px.
        return (f * DisplayUtils.displayMetricsOf(context, "context").density + 0.5f).toInt()
    }

    @JvmStatic
    fun getScreenSize(context: Context): Point {
        val windowManager = context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val defaultDisplay = windowManager.defaultDisplay
        val point = Point()
        defaultDisplay.getSize(point)
        return point
    }

    @JvmStatic
    fun getNavigationBarSize(fragmentActivity: FragmentActivity): Point {
        val screenSize = getScreenSize(fragmentActivity)
        val windowManager = fragmentActivity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val defaultDisplay = windowManager.defaultDisplay
        val point = Point()
        defaultDisplay.getRealSize(point)
        // getSize returns the usable area and getRealSize the whole display. A narrower usable
        // width means a side bar: real width 2340 against usable width 2214 gives Point(126,
        // usable height). Otherwise a shorter usable height means a bottom bar. If neither is
        // smaller, the result is Point(0, 0).
        return if (screenSize.x < point.x) {
            Point(point.x - screenSize.x, screenSize.y)
        } else {
            if (screenSize.y < point.y) Point(screenSize.x, point.y - screenSize.y) else Point()
        }
    }

    @JvmStatic
    fun getScreenHeight(context: Context): Int {
        return DisplayUtils.displayMetricsOf(context, "context").heightPixels
    }

    @JvmStatic
    fun getScreenWidth(context: Context): Int {
        return DisplayUtils.displayMetricsOf(context, "context").widthPixels
    }


    class PressScaleListener : View.OnTouchListener {
        /**
         * This defaults to 0, which would shrink a pressed view to nothing, so it must be set
         * before use. applyTouchFeedback sets it to 0.96.
         */
        @JvmField
        var scale: Float = 0.0f
        override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
            when (motionEvent.action) {
                // Returning false lets click handling continue.
                MotionEvent.ACTION_DOWN -> {
                    view.scaleX = scale
                    view.scaleY = scale
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    view.scaleX = 1.0f
                    view.scaleY = 1.0f
                }
            }
            return false
        }
    }

    @JvmStatic
    fun setupDialogKeys(materialDialog: MaterialDialog?) {
        // Uses true for the flag and no click listener.
        setupDialogKeys(materialDialog, true, null)
    }

    @JvmStatic
    fun setupDialogKeys(
        materialDialog: MaterialDialog?,
        z: Boolean,
        onClickListener: View.OnClickListener?
    ) {
        if (materialDialog == null) {
            return
        }
        // A null dialog was ignored above. From here on, taps outside the dialog no longer cancel
        // it, and key events go to BackKeyListener with the given listener and flag.
        materialDialog.setCanceledOnTouchOutside(false)
        materialDialog.setOnKeyListener(BackKeyListener(onClickListener, z))
    }

    @JvmStatic
    fun applyTouchFeedback(onClickListener: View.OnClickListener?, view: View) {
        val pressScaleListener = PressScaleListener()
        pressScaleListener.scale = 0.96f
        view.setOnTouchListener(pressScaleListener)
        // The touch listener returns false, so the click still fires after the press-scale effect.
        // The click listener itself is wrapped in MultiActionClickListener2 with the code 5.
        view.setOnClickListener(
            MultiActionClickListener2(
                onClickListener,
                5
            )
        )
    }

    @JvmStatic
    fun pxToDp(context: Context, f: Float): Int {
        // This is the inverse of dpToPx, also rounded. For example, 138 px at density 2.75 gives
        // 50.18 + 0.5, which becomes 50.
        return (f / DisplayUtils.displayMetricsOf(context, "context").density + 0.5f).toInt()
    }

    @JvmStatic
    fun spToPx(context: Context, f: Float): Int {
        // scaledDensity includes the user's font scale, so sizes converted here follow the system
        // text size setting.
        return (f * DisplayUtils.displayMetricsOf(context, "context").scaledDensity + 0.5f).toInt()
    }
}

package com.telbelix.vick.utils

import android.content.Context
import android.os.SystemClock
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog

/**
 * Screen sizes, dp conversion, debounced click binding and back-key interception for dialogs.
 */
object UiUtils {

    /** Taps closer than this to the last accepted one on the same view are dropped. */
    private const val CLICK_INTERVAL = 500L

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /** Sets a click listener that ignores a second tap within CLICK_INTERVAL ms. */
    @JvmStatic
    fun bindViewClickListener(view: View, listener: View.OnClickListener) {
        var lastClick = -1L
        view.setOnClickListener { v ->
            val now = SystemClock.uptimeMillis()
            if (lastClick < 0 || now - lastClick >= CLICK_INTERVAL) {
                lastClick = now
                listener.onClick(v)
            }
        }
    }

    /** Back no longer closes the dialog, nor does a tap outside it; only its own buttons can. */
    @JvmStatic
    fun interceptorDialogBackUp(dialog: MaterialDialog) {
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
    }
}

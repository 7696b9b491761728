/*
 * Reverses a long-press dialog when it is dismissed. The pressed view returns to full scale and
 * gets its original touch listener back. The item view then leaves the dialog and returns to its
 * container, replacing the placeholder.
 */
package com.gardebex.free_diy.view

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.melritor.utils.LongPressUtils

class LongPressDismissListener(
    @JvmField val touchView: View,
    @JvmField val listener: LongPressUtils.TouchPositionListener,
    @JvmField val targetView: View,
    @JvmField val container: ViewGroup,
    @JvmField val container2: View
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        touchView.scaleX = 1.0f
        touchView.scaleY = 1.0f
        touchView.setOnTouchListener(listener)

        val target = targetView
        // addView throws if the view still has a parent, so the view is detached from the dialog
        // first.
        if (target.parent != null && target.parent is ViewGroup) {
            (target.parent as ViewGroup).removeView(target)
        }

        container.addView(target)
        container.removeView(container2)
    }
}

package com.melritor.ui.fragment

import android.os.SystemClock

/**
 * Tap filter for list items: a tap within 300 ms of the last accepted one counts as a fast
 * (repeated) click.
 */
object UnitUtils {
    private var lastClickTime = 0L

    val isFastClick: Boolean
        get() {
            val now = SystemClock.elapsedRealtime()
            if (lastClickTime != 0L && now - lastClickTime < 300) return true
            lastClickTime = now
            return false
        }
}

/*
 * Sets the activity's colorPanelHidden and colorChangeBusy flags to false once an animation ends,
 * so both read false afterwards.
 */
package com.melritor.ui.kt_activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.melritor.ui.activity.NewColorActivity

class FlagResetAnimatorListener(
    private val activity: NewColorActivity
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        activity.colorPanelHidden = false
        activity.colorChangeBusy = false
    }
}

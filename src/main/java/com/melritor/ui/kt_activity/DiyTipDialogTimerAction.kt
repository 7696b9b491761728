/*
 * Timer callback that closes the activity's DIY tip dialog and ignores the emitted Long.
 */
package com.melritor.ui.kt_activity

import com.melritor.ui.activity.NewColorActivity

internal class DiyTipDialogTimerAction(private val activity: NewColorActivity) : (Long) -> Unit {

    override fun invoke(value: Long) {
        activity.dismissDiyTipDialog()
    }
}

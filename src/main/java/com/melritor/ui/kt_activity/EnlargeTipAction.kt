/*
 * Logs the new-user enlarge event, then opens the compose dialog by setting its visibility state
 * to true.
 */
package com.melritor.ui.kt_activity

import com.gardebex.free_diy.view.Analytics
import com.melritor.ui.activity.NewColorActivity

class EnlargeTipAction(
    private val activity: NewColorActivity
) : () -> Unit {
    override fun invoke() {
        Analytics.logEvent("newUser_enlarge")
        activity.mColorCompose.dialogVisible.value = true
    }
}

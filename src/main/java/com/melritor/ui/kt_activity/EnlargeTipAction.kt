package com.melritor.ui.kt_activity

import com.gardebex.free_diy.view.Analytics

class EnlargeTipAction(
    private val activity: NewColorActivity
) : () -> Unit {
    override fun invoke() {
        Analytics.logEvent("newUser_enlarge")
        activity.mColorCompose.dialogVisible.value = true
    }
}

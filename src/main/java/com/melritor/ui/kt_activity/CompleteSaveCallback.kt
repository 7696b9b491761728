/*
 * A no-argument callback that logs two completion events and then has the presenter save the
 * canvas, passing true.
 */
package com.melritor.ui.kt_activity

import com.gardebex.free_diy.view.Analytics

internal class CompleteSaveCallback(private val activity: DiyActivity) : () -> Unit {
    override fun invoke() {
        Analytics.logEvent("diy_complete", "canvas")
        Analytics.logEvent("pic_comp_category", "canvas")
        activity.presenter?.saveCanvas(true)
    }
}

package com.gardebex.free_diy.view

import com.melritor.ui.kt_activity.MainBonusActivity
import com.telbelix.vick.integration.EventBusManager
import io.reactivex.functions.Action

/**
 * Moves the home pages to the given category (the bonus page when a bonus is claimed).
 */
class ReportBonusCategoryAction(
    val activity: MainBonusActivity,
    val categoryName: String
) : Action {
    override fun run() {
        EventBusManager.instance.post(NamedValue("home_navigation", categoryName))
    }
}

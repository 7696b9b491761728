package com.gardebex.free_diy.view

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.melritor.ui.kt_activity.MainActivity

/**
 * Close button of the daily reward dialog: dismisses it without opening the reward picture.
 */
class DailyRewardCloseListener(
    val activity: MainActivity,
    val rewardTag: String,
    val dialog: MaterialDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}

/*
 * Runs one of several actions on a click, chosen by the integer mode, and casts the untyped target
 * to whatever that mode expects. The caller must pair mode and target correctly, because a
 * mismatch is not caught when the listener is built and only shows up as a ClassCastException on
 * the first click.
 */
package com.gardebex.free_diy.view

import android.app.Activity
import android.view.View
import com.melritor.bean.challenge_data.ChallengeBean
import com.melritor.bean.challenge_data.ExploreChallengeItem
import com.melritor.ui.activity.NightModeSelectActivity
import com.melritor.ui.kt_activity.SettingActivity
import com.gardebex.ad_cn.AdDisplayHelper
import com.gardebex.ad_cn.activity.WeChatShare1Activity
import kotlin.Unit

class BackClickListener(private val target: Any, private val mode: Int) : View.OnClickListener {

    /**
     * Wraps a plain lambda with mode 3, so a click does nothing but invoke it.
     */
    constructor(action: () -> Unit) : this(action, 3)

    override fun onClick(view: View?) {
        // Any mode outside 0 to 4, including a negative one, falls through to the else branch,
        // which expects a WeChatShare1Activity.
        when (mode) {
            0 -> WebDialogUtils.showWebDialog(
                target as SettingActivity,
                100,
                "file:///android_asset/cn_collected_personal_info.html"
            )

            1 -> ExploreChallengeItem.onMonthChallengeClick(
                target as ChallengeBean.ChallengeMonthBean,
                view
            )

            2 -> {
                // The daily bonus screen's back button.
                Analytics.trackBonusEvent("analytics_bo34")
                (target as Activity).finish()
            }

            // The cast to a function type is unchecked at runtime, so a non-function target fails
            // only when it is invoked.
            3 -> (target as () -> Unit)()

            4 -> {
                val activity = target as NightModeSelectActivity
                activity.finish()
            }

            else -> {
                val activity = target as WeChatShare1Activity
                AdDisplayHelper.openWeChat(activity, "wx_sample_account")
            }
        }
    }
}

/*
 * Claims a wheel reward. It logs the claim and adds the bomb, bucket and wand amounts to the
 * stored tool counts. Non-VIP users then get a reward ad, and VIP users get the reward dialog
 * directly. It is a (Long) -> Unit so it can serve as the timer callback, and the emitted value is
 * ignored.
 */
package com.melritor.ui.kt_activity

import com.afollestad.materialdialogs.MaterialDialog
import com.melritor.dao.data.DataBaseManager
import com.melritor.utils.DiyRewardAction
import com.melritor.utils.DiyRewardDialogUtil
import com.gardebex.ad_common.CommonAdUmManager
import com.gardebex.free_diy.view.Analytics
import com.melritor.MyApp
import com.melritor.ui.activity.NewColorActivity

internal class DiySecondRewardClaimAction(
    private val activity: NewColorActivity,
    private val reward: DiyRewardDialogUtil.DiyReward,
    private val dialog: MaterialDialog,
) : (Long) -> Unit {
    override fun invoke(value: Long) {
        Analytics.logEvent("diy_wheel_claim")
        // Only the first element of each reward pair is used, converted with toInt().
        DataBaseManager.getInstance().toolPlus(
            reward.bombReward.first.toInt(),
            reward.bucketReward.first.toInt(),
            reward.wandReward.first.toInt()
        )
        if (!MyApp.isUserVip()) {
            CommonAdUmManager.getInstance().showRewardAdWithFallback(
                activity,
                CommonAdUmManager.getInstance().adService.adVersion,
                DiyRewardAction(activity, reward),
                "Inter_diyReward"
            )
        } else {
            DiyRewardDialogUtil.showDiyRewardDialog(activity, reward)
        }
        // Counts are refreshed after toolPlus has stored the new totals, and the wheel dialog is
        // closed last.
        activity.refreshToolCounts()
        dialog.dismiss()
    }

}

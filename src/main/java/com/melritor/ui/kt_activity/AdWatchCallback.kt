/*
 * Reacts to a rewarded ad shown for one month challenge level. A fully watched ad restores that
 * level, while an unfinished ad or a dismissed dialog reopens the exit dialog for the same level.
 */
package com.melritor.ui.kt_activity

import com.gardebex.free_diy.view.RewardAdListenerAdapter
import com.melritor.ui.activity.NewColorActivity

class AdWatchCallback(
    private val activity: NewColorActivity,
    private val level: Int
) : RewardAdListenerAdapter() {
    override fun onAdFinishWatched() {
        NewColorActivity.restoreMonthChallenge(activity, level)
    }

    override fun onAdNotFinishWatched() {
        activity.showMonthChallengeExitDialog(level)
    }

    override fun onDialogDismissed() {
        activity.showMonthChallengeExitDialog(level)
    }
}

/*
 * A callable action that shows the reward ad tagged "Inter_TownProgressReward" on the owner's town
 * activity, but only when the user is not a premium subscriber.
 */
package com.melritor.ui.compose_dialog

import com.melritor.ui.activity.RewardCloseListener
import com.gardebex.ad_common.CommonAdUmManager
import com.gardebex.free_diy.view.PremiumState
import com.gardebex.free_diy.view.AdCallback

class TownRewardAdAction(private val owner: RewardCloseListener) : () -> Unit {

	override fun invoke() {
		if (PremiumState.isPremiumSubscriber().not()) {
			val activity = owner.townActivity
			CommonAdUmManager.instance.showRewardAd(activity, CommonAdUmManager.instance.adConfig.adVersion, object : AdCallback {}, "Inter_TownProgressReward")
		}
	}
}

/*
 * Reward listener whose finish callback does nothing; open so callers can override.
 */
package com.melritor.lock_new

import com.melritor.lock_new.base.OnAdRewardWatchListener

open class DefaultOnAdReward : OnAdRewardWatchListener {
    override fun onAdFinishWatched() {

    }
}

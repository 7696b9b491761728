/*
 * Rewarded-ad callbacks: only onAdFinishWatched is required, and the others do nothing by default.
 */
package com.melritor.lock_new.base

interface OnAdRewardWatchListener {

    fun onAdOpen() {}

    fun onAdFinishWatched()

    fun onAdNotFinishWatched(){}

    fun onUserEarnedReward(){

    }

    fun onDialogDismissed(){

    }
}

/*
 * Sealed set of states a dialog flow can report; DialogAdClose carries whether a reward was
 * earned.
 */
package com.melritor.lock_new.base

import com.gardebex.ad_common.ad.CommonRewardAd

sealed class DialogStatus {
    data object DialogAdLoad: DialogStatus()
    data object DialogAdOpen: DialogStatus()
    data class DialogAdClose(val earnRewardAd: Boolean): DialogStatus()
    data class DialogAdSuccess(val commonRewardAd: CommonRewardAd): DialogStatus()
    data object DialogError: DialogStatus()
}

/*
 * Opens the post detail screen for a PostBean from whatever activity is on top of the stack,
 * sometimes showing an interstitial ad first. The navigation is wrapped in a callback so that it
 * can either run at once or be handed to InterAdCallback together with a weak reference to the
 * activity. Throttle state then moves through recordPrompt after an ad is shown, or through
 * advanceCount after direct navigation.
 */
package com.melritor.ui.compose_activity.community_detail_activity

import com.melritor.dao.table.PostBean
import com.melritor.ui.compose_dialog.adShowCount
import com.melritor.viewModel.InterAdCallback
import com.gardebex.ad_common.CommonAdUmManager
import com.gardebex.free_diy.view.AdPromptThrottle
import com.gardebex.free_diy.view.PremiumState
import java.lang.ref.WeakReference

fun goToDetailActivity(
    b: PostBean
) {
    com.gardebex.free_diy.view.AndroidLogger.i("zjx", "PostBean = " + b)
    val currentActivity = com.gardebex.free_diy.view.ActivityStack.InstanceHolder.INSTANCE.getTopActivity()
    // When no activity is on top, the call does nothing at all.
    if (currentActivity != null ) {
        // A null tagName is passed on as an empty list.
        val onCheckCallback: () -> Unit = {
            val tags = b.tagName ?: arrayListOf<String>()
            CommunityPicDetailActivityAutoBundle().apply {
                headUrl = b.avatar
                followCount = b.favoritesCount
                createTime = b.createdTime
                userId = b.creatorId
                nickName = b.nickName
                postId = b.postId
                postUrl = b.postUrl
                imageType = b.imageType.toInt()
                tagName = tags
            }.startActivity(currentActivity)
        }
        com.gardebex.free_diy.view.AndroidLogger.k("onGlobalItemClick currentActivity = $currentActivity")
        // show an interstitial ad before opening the detail page when allowed
        if (!PremiumState.isAdFree() && ((AdPromptThrottle.canShowPrompt() && System.currentTimeMillis() > 6000) || AdPromptThrottle.promptCount == 1)) {
            // Reached when the user is not ad-free and either the throttle allows a prompt or
            // promptCount equals 1, which skips canShowPrompt.
            val manager = CommonAdUmManager.getInstance()
            val adId = manager.adIds.interstitialId()
            if (adId != null) {
                if (manager.isInterstitialReady(currentActivity, adId, false)) {
                    // adShowCount is bumped only when an ad is already loaded, though the show call
                    // below runs either way.
                    adShowCount++
                }
                val reference = WeakReference(currentActivity)
                com.gardebex.free_diy.view.AndroidLogger.i("zjx", "onGlobalItemClick showInterAd id " + adId)
                manager.showInterstitial(currentActivity, adId, InterAdCallback(reference, adId, onCheckCallback), "")
                com.gardebex.free_diy.view.AdPromptThrottle.recordPrompt()
            } else {
                // With no interstitial id, navigation runs directly and no throttle counter
                // changes.
                onCheckCallback.invoke()
            }
        } else {
            onCheckCallback.invoke()
            // The count advances only on this no-ad path.
            com.gardebex.free_diy.view.AdPromptThrottle.advanceCount()
        }
    }
}

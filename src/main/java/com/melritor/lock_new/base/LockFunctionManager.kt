/*
 * Drives rewarded-ad unlocking: loadAd requests a reward ad and turns each ad callback into a
 * LockDialogState emitted on adFlow, a shared flow that replays its latest state and is replaced
 * on every load. unLock and watchAdUnlock run one collector at a time in the registered bonus
 * activity's lifecycle scope. That collector reacts to each state by showing the configure
 * object's loading, watch and error dialogs, showing the ad and reporting to the
 * OnAdRewardWatchListener. Showing an ad feeds open and close states back into the same flow, and
 * a close starts the next load. loadInit must run first, since it registers the activity and
 * creates the first flow; loadBonusRewardAd keeps a separate cached ad in rewardAd.
 */
package com.melritor.lock_new.base

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.melritor.dao.data.DataBaseManager
import com.melritor.log.annotation.LogBeforeEvent
import com.melritor.ui.kt_activity.MainBonusActivity
import com.umeng.analytics.MobclickAgent
import com.gardebex.ad_common.CommonAdUmManager
import com.gardebex.free_diy.view.AdPageCallback
import com.melritor.MyApp
import com.gardebex.free_diy.view.AppLogger
import com.melritor.lock_new.base.BaseLockConfigureDialog
import com.gardebex.free_diy.view.Analytics as EventTracker
import com.gardebex.ad_common.ad.CommonRewardAd as RewardAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class LockFunctionManager {
    /**
     * Host whose lifecycleScope runs the unlock collectors; null before loadInit and after that
     * activity is destroyed, in which case unlock calls only report onDialogDismissed.
     */
    private var bonusActivity: MainBonusActivity? = null

    /**
     * Replay of 1 lets a collector that subscribes late still receive the latest state, e.g. an ad
     * that already loaded is shown at once.
     */
    private lateinit var adFlow: MutableSharedFlow<LockDialogState>
    /**
     * Ad cached by loadBonusRewardAd, separate from the local rewardAd inside loadAd's callback.
     */
    private  var rewardAd: RewardAd? = null
    /**
     * The single active unlock collector; every new unlock, cancel or close cancels it first so
     * two collectors never react to the same state.
     */
    private  var performJob: Job? = null
    private var bonusJob: Job? = null
    init {
        AppLogger.log("LockFunctionManager init ==================================")
    }

    @LogBeforeEvent
    private fun loadAd(activity: FragmentActivity?) {
        // The new flow is installed before the activity check, so collectors still on the previous
        // flow see none of this load's states and must re-subscribe.
        adFlow = MutableSharedFlow(replay = 1)
        val activity = activity ?: bonusActivity ?: return
        CommonAdUmManager.getInstance().loadRewardAd(activity, object : AdPageCallback() {
            // Holds the ad from createNewRewardedAd until onRewardedAdLoaded publishes it; success
            // is emitted only if that call came first.
            var rewardAd: RewardAd? = null

            @LogBeforeEvent
            override fun clearReward() {
                rewardAd = null
            }

            @LogBeforeEvent
            override fun createNewRewardedAd(rewardAd: RewardAd) {
                this.rewardAd = rewardAd
                // DialogAdLoad is what makes a collector open the loading dialog.
                adFlow.tryEmit(LockDialogState.DialogAdLoad.instance)
            }

            @LogBeforeEvent
            override fun onRewardedAdFailedToLoad() {
                adFlow.tryEmit(LockDialogState.DialogError.instance)
            }

            @LogBeforeEvent
            override fun onRewardedAdLoaded() {
                val ad = rewardAd
                if (ad != null) {
                    adFlow.tryEmit(LockDialogState.DialogAdSuccess(ad))
                }

                CommonAdUmManager.getInstance().needUmTrack().let {doUmTrack->
                    if (doUmTrack) {
                        MobclickAgent.onEvent(MyApp.getContext(), "ad_request")}}
            }
        }, CommonAdUmManager.getInstance().adOption.getRewardAdId())
    }

    /**
     * Forwards unchanged to the private loadAd.
     */
    fun `loadAd$$1d84fdf020651c3c4f7606ecd7871186$$AndroidAOP`(activity: FragmentActivity?) = loadAd(activity)

    fun loadInit(activity: MainBonusActivity) {
        // The observer removes itself and cancels the running collector, so nothing keeps a
        // reference to the destroyed activity.
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
                performJob?.cancel()
                bonusActivity = null
            }

        })
        bonusActivity = activity
        loadAd(activity)
    }

    fun unLock (
        activity: FragmentActivity,
        configure: BaseLockConfigureDialog,
        placement: String = "Reward_Other",
        onAdRewardWatchListener: OnAdRewardWatchListener? = null,
        isFirst: Boolean = true,
    ) {
        EventTracker.logEvent("ad_request")
        performJob?.cancel()
        // Runs in the registered bonus activity's scope rather than the passed activity's scope.
        val scope = bonusActivity?.lifecycleScope
        if (scope == null) {
            onAdRewardWatchListener?.onDialogDismissed()
            return
        }
        performJob = scope.launch {
            adFlow.collect { dialogStatus ->
                if (!isActive) return@collect
                AppLogger.i("zjx", "unLock  dialogStatus $dialogStatus")
                when (dialogStatus) {
                    LockDialogState.DialogAdLoad.instance -> {
                        internalOnAdLoading(scope, configure, activity, onAdRewardWatchListener)
                    }

                    LockDialogState.DialogError.instance -> {
                        if (isFirst) {
                            // first failure: reload once and try again without the error dialog
                            loadAd(null)
                            // loadAd replaced adFlow, so this call cancels the current collector
                            // and subscribes to the new flow; with isFirst false a second failure
                            // goes to the error dialog.
                            unLock(activity, configure, placement, onAdRewardWatchListener = onAdRewardWatchListener, isFirst = false)
                        } else {
                            internalOnAdError(configure, activity, onAdRewardWatchListener) {
                                unLock(activity, configure, placement, onAdRewardWatchListener = onAdRewardWatchListener, isFirst = false)
                            }
                        }
                    }

                    is LockDialogState.DialogAdSuccess -> {
                        // Without a watch dialog the ad shows at once; otherwise it suspends until
                        // the user answers, and a refusal ends the collector and reports a
                        // dismissal.
                        if (!configure.isShowWatchDialog()) {
                            dialogStatus.commonRewardAd.show(activity, internalOnShowDialog(onAdRewardWatchListener), placement)
                        } else if (configure.showWatchDialog(activity)) {
                            dialogStatus.commonRewardAd.show(activity, internalOnShowDialog(onAdRewardWatchListener), placement)
                        } else {
                            performJob?.cancel()
                            onAdRewardWatchListener?.onDialogDismissed()
                        }
                    }

                    LockDialogState.DialogAdOpen.instance -> {
                        onAdRewardWatchListener?.onAdOpen()
                    }

                    is LockDialogState.DialogAdClose -> {
                        onAdClosed(dialogStatus, onAdRewardWatchListener)
                    }

                    else -> {}
                }
            }
        }
    }

    fun unLockGift (
        activity: FragmentActivity,
        configure: BaseLockConfigureDialog,
        onAdRewardWatchListener: OnAdRewardWatchListener? = null
    ) {
        // Uses the caller's scope for the watch dialog, but watchAdUnlock still needs the
        // registered bonus activity.
        activity.lifecycleScope.launch {
            if (configure.showWatchDialog(activity)) {
                watchAdUnlock(configure, "Reward_Other", onAdRewardWatchListener, activity)
            } else {
                onAdRewardWatchListener?.onDialogDismissed()
            }
        }
    }

    fun loadBonusRewardAd(activity: FragmentActivity, force: Boolean) {
        // When the bonus and unlock placements use the same ad unit, the bonus cache follows the
        // shared adFlow instead of loading separately.
        if (CommonAdUmManager.getInstance().adOption.getBonusRewardAdId() == CommonAdUmManager.getInstance().adOption.getRewardAdId()) {
            if (force) {
                loadAd(null)
            }
            bonusJob?.cancel()
            bonusJob = activity.lifecycleScope.launch {
                // Each call cancels the previous collector, so only one follows the shared flow;
                // an error launches its replacement 30 seconds later.
                val flow = adFlow
                flow.collect { state ->
                    if (state is LockDialogState.DialogAdSuccess) {
                        // Caches each loaded ad so it can be reused without waiting for a new
                        // load.
                        rewardAd = state.commonRewardAd
                        AppLogger.i("zjx", "loadBonusRewardAd success $rewardAd")
                    } else if (state is LockDialogState.DialogError) {
                        AppLogger.i("zjx", "loadBonusRewardAd error")
                        rewardAd = null
                        // 30000 ms, a 30 second wait before reloading after an error.
                        delay(30000L)
                        // A newer load may be showing; then only follow its flow without reloading.
                        loadBonusRewardAd(activity, adFlow === flow)
                    }
                }
            }
        } else if (rewardAd == null) {
            // A separate load runs only while no bonus ad is cached; failure clears the cache and
            // retries this branch after 30 seconds.
            CommonAdUmManager.getInstance().loadRewardAd(activity, object : AdPageCallback() {
                override fun clearReward() {
                    this@LockFunctionManager.rewardAd = null
                }

                override fun createNewRewardedAd(rewardAd: RewardAd) {
                    this@LockFunctionManager.rewardAd = rewardAd
                }

                override fun onRewardedAdFailedToLoad() {
                    this@LockFunctionManager.rewardAd = null
                    activity.lifecycleScope.launch {
                        delay(30000L)
                        loadBonusRewardAd(activity, false)
                    }
                }
            }, CommonAdUmManager.getInstance().adOption.getBonusRewardAdId())
        }
    }



    /**
     * Cancelling first stops the collector before the reload swaps adFlow. For example, a close
     * with earnRewardAd true calls onAdFinishWatched and counts the watch, while false calls
     * onAdNotFinishWatched.
     */
    private fun onAdClosed(
        state: LockDialogState.DialogAdClose,
        dialogListener: OnAdRewardWatchListener?
    ) {
        performJob?.cancel()
        loadAd(null)
        if (state.earnRewardAd) {
            AppLogger.i("zjx", "LockFunctionManager: ad closed with reward earned, calling onAdFinishWatched")
            dialogListener?.onAdFinishWatched()

            DataBaseManager.getInstance().userBehaviorManger.plusAdDoneCount()
        } else {
            AppLogger.i("zjx", "LockFunctionManager: ad closed without reward earned, calling onAdNotFinishWatched")
            dialogListener?.onAdNotFinishWatched()
        }
    }

    /**
     * Same state handling as unLock, but it has no watch dialog and no silent first retry, so
     * every load failure shows the error dialog.
     */
    private suspend fun watchAdUnlock(
        configure: BaseLockConfigureDialog,
        placement:String,
        onAdRewardWatchListener: OnAdRewardWatchListener?,
        activity: FragmentActivity
    ) {
        performJob?.cancel()
        val scope = bonusActivity?.lifecycleScope
        if (scope == null) {
            onAdRewardWatchListener?.onDialogDismissed()
            return
        }
        performJob = scope.launch {
            adFlow.collect { state ->
                if (!isActive) return@collect
                when (state) {
                    LockDialogState.DialogAdLoad.instance -> {
                        internalOnAdLoading(scope, configure, activity, onAdRewardWatchListener)
                    }

                    LockDialogState.DialogError.instance -> {
                        internalOnAdError(configure, activity, onAdRewardWatchListener) {
                            // Retrying re-enters this method, which cancels the current collector
                            // and follows the flow that the preceding loadAd created.
                            watchAdUnlock(configure, placement, onAdRewardWatchListener, activity)
                        }
                    }

                    is LockDialogState.DialogAdSuccess -> {
                        state.commonRewardAd.show(activity, internalOnShowDialog(onAdRewardWatchListener), placement)
                    }

                    LockDialogState.DialogAdOpen.instance -> {
                        onAdRewardWatchListener?.onAdOpen()
                    }

                    is LockDialogState.DialogAdClose -> {
                        onAdClosed(state, onAdRewardWatchListener)
                    }

                    else -> {}
                }
            }
        }
    }

    private suspend fun internalOnAdError(
        configure: BaseLockConfigureDialog,
        activity: FragmentActivity,
        dialogListener: OnAdRewardWatchListener?,
        task: suspend () -> Unit
    ) {
        // With the activity gone no dialog can be shown, so it returns without calling the
        // listener or the task.
        if (activity.isFinishing || activity.isDestroyed) return
        // the error dialog answers whether the user wants to retry
        val retry =  configure.showErrorDialog(activity)
        if (retry) {
            // Reload before the task so the task subscribes to the fresh flow.
            loadAd(null)
            task.invoke()
        } else {
            performJob?.cancel()
            dialogListener?.onDialogDismissed()
        }
    }

    /**
     * Suspends the outer collector while the loading dialog is up. The dialog runs in its own job
     * so it can be dismissed once loading resolves.
     */
    private suspend fun internalOnAdLoading(
        scope: CoroutineScope,
        configure: BaseLockConfigureDialog,
        activity: FragmentActivity,
        dialogListener: OnAdRewardWatchListener?
    )  {
        // the loading dialog returns true when the user cancels it
        val loadingDialogJob = scope.launch {
            if (configure.showLoadingDialog(activity)) {
                AppLogger.i("zjx", "internalOnAdLoading  cancel ")
                // Cancelling performJob also aborts the suspended wait below, since that wait runs
                // inside the collector.
                performJob?.cancel()
                dialogListener?.onDialogDismissed()
            }
        }
        // wait until the ad has either loaded or failed, then close the loading dialog
        adFlow.filter {
            it is LockDialogState.DialogAdSuccess || it is LockDialogState.DialogError
        }.first()
        // Once this returns, the outer collector goes on to receive the same success or error
        // state from the flow.
        loadingDialogJob.cancelAndJoin()
    }

    /**
     * A new callback object per show, so the reward flag starts false each time.
     */
    private fun internalOnShowDialog(dialogListener: OnAdRewardWatchListener?) = object :
        AdPageCallback() {
        override fun onRewardedAdLoaded() {
            CommonAdUmManager.getInstance().needUmTrack().let {doUmTrack->
                if (doUmTrack) {
                    MobclickAgent.onEvent(MyApp.getContext(), "ad_request")
                }
            }
        }

        private var earnRewardAd = false

        @LogBeforeEvent
        override fun onUserEarnedReward() {
            earnRewardAd = true
            AppLogger.i("zjx", "LockFunctionManager: onUserEarnedReward callback, earnRewardAd=true")
            dialogListener?.onUserEarnedReward()
        }

        @LogBeforeEvent
        override fun onRewardedAdOpened() {
            adFlow.tryEmit(LockDialogState.DialogAdOpen.instance)
            CommonAdUmManager.getInstance().needUmTrack().let { track ->
                if (track) MobclickAgent.onEvent(MyApp.getContext(), "ad_request_success")
            }
        }

        @LogBeforeEvent
        override fun onRewardedAdClosed() {
            // The close state carries whether the reward was earned; onAdClosed decides from it
            // which listener method to call.
            adFlow.tryEmit(LockDialogState.DialogAdClose(earnRewardAd))
        }
    }
}

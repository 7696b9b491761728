/*
 * Configures the splash ad SDK's channel and shows a splash ad inside the launch screen, then
 * opens a target activity. launchSplash uses two flags to decide between going straight to the
 * target and showing the ad. showSplashAd wraps the SDK's callback-driven ad in an RxJava
 * Observable: SplashAdSubscriber starts the fetch, and SplashAdListener emits true on dismissal or
 * false when no ad is available. A 6000 ms timeout plus ErrorFallbackFunction turn failures into
 * false, so timeouts and errors still end in the same navigation.
 */
package com.gardebex.ad_cn

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.telbelix.vick.base.BaseApplication
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.managers.setting.GlobalSetting
import com.qq.e.comm.util.AdError
import com.gardebex.ad_common.BaseUmAndUiService
import com.gardebex.free_diy.view.AdLogger
import com.gardebex.free_diy.view.LoadingView
import com.gardebex.free_diy.view.LogUtils
import com.gardebex.free_diy.view.LifecycleTransformers
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

abstract class BaseSplashAdService : BaseUmAndUiService {

    /**
     * Read by launchSplash only when adFinished is false; if both flags are false, launchSplash
     * does nothing.
     */
    var shouldShowAd: Boolean = false
    /**
     * Takes precedence over shouldShowAd: when true, launchSplash navigates immediately without
     * loading any ad.
     */
    var adFinished: Boolean = false

    /**
     * Maps channelType to a numeric channel for GlobalSetting; any unmatched string, including an
     * empty one, falls through to the else branch.
     */
    override fun initUmSdk(
        baseApplication: BaseApplication,
        enableLog: Boolean,
        umCode: String,
        channelType: String
    ) {
        // Report the distribution channel to the ad SDK
        when (channelType) {
            "huawei.cn" -> {
                GlobalSetting.setChannel(8)
            }
            "vivo.cn" -> {
                GlobalSetting.setChannel(7)
            }
            "oppo.cn" -> {
                GlobalSetting.setChannel(6)
            }
            "xiaomi.cn" -> {
                GlobalSetting.setChannel(10)
            }
            else -> {
                GlobalSetting.setChannel(999)
            }
        }
        GlobalSetting.setEnableMediationTool(true)
    }

    /**
     * The calling activity is finished after starting target, so it is removed from the back
     * stack.
     */
    fun launchSplash(activity: Activity, target: Class<out Activity?>) {
        if(adFinished){
            LogUtils.log("dev_cn_ad", "next go to MainActivity")
            activity.startActivity(Intent(activity, target))
            activity.finish()
            return
        }
        if(shouldShowAd){
            showSplashAd(activity,target)
            return
        }
    }

    /**
     * The activity must implement LoadingView, since it is cast to that type when the pipeline is
     * bound to its lifecycle; otherwise a ClassCastException is thrown.
     */
    fun showSplashAd(activity: Activity, target: Class<out Activity?>) {
        // The layout must contain a ViewGroup with id splash_parent, resolved by name at runtime;
        // if it is missing, findViewById returns null and the !! below throws.
        val splashHolder = activity.findViewById<ViewGroup>(
            activity.resources
                .getIdentifier("splash_parent", "id", activity.packageName)
        )
        // A new full-size FrameLayout is added to the holder on each call and is the container the
        // SDK renders the ad into.
        val layout = FrameLayout(activity)
        layout.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        splashHolder!!.addView(layout)
        // Move on to the target screen once the ad ends, fails or times out
        Observable.create(SplashAdSubscriber(activity, layout))
            .timeout(6000, TimeUnit.MILLISECONDS)
            .compose(LifecycleTransformers.bindToLifecycle<Boolean>(activity as LoadingView))
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(ErrorFallbackFunction)
            .doOnNext { _: Boolean? ->
                LogUtils.log("dev_cn_ad", "next go to MainActivity")
                // The emitted Boolean is ignored, so dismissal, no ad, timeout and error all lead
                // to the same navigation.
                activity.startActivity(Intent(activity, target))
                activity.finish()
            }
            .subscribe()
    }

    class SplashAdSubscriber(
        private val activity: Activity,
        private val layout: FrameLayout
    ) : ObservableOnSubscribe<Boolean> {
        /**
         * Runs on each subscription, so every subscribe creates and fetches a new SplashAD.
         */
        override fun subscribe(emitter: ObservableEmitter<Boolean>) {
            val splashAD = SplashAD(activity,
                "YOUR_SPLASH_POS_ID",
                SplashAdListener(
                    emitter
                ))
            // Loads and displays the ad into layout; the outcome arrives later through
            // SplashAdListener.
            splashAD.fetchAndShowIn(layout)
        }

        /**
         * Only onADDismissed and onNoAD use the emitter; each emits one value and then completes,
         * so downstream sees a single item.
         */
        internal class SplashAdListener(private val emitter: ObservableEmitter<Boolean>) :
            SplashADListener {
            override fun onADPresent() {
                AdLogger.Default.log("onADPresent")
            }

            override fun onADClicked() {
                AdLogger.Default.log("onADClicked")
            }

            override fun onADDismissed() {
                emitter.onNext(true)
                emitter.onComplete()
            }

            override fun onNoAD(adError: AdError) {
                val msg = "onNoAD msg = " + adError.errorMsg + " errorCode = " + adError.errorCode
                AdLogger.Default.log(msg)
                emitter.onNext(false)
                emitter.onComplete()
            }

            override fun onADLoaded(expireTimestamp: Long) {
                AdLogger.Default.log("onADLoaded")
            }

            override fun onADExposure() {
                AdLogger.Default.log("onADExposure")
            }

            override fun onADTick(millisUntilFinished: Long) {
                AdLogger.Default.log("onADTick")
            }

        }

    }

    /**
     * Replaces any upstream error, including the TimeoutException raised after 6000 ms, with a
     * single false so the doOnNext navigation still runs.
     */
    object ErrorFallbackFunction : Function<Throwable, ObservableSource<Boolean>> {
        override fun apply(t: Throwable): ObservableSource<Boolean> {
            LogUtils.error("dev", "loadAd error  :  ", t)
            return Observable.just(false)
        }
    }
}

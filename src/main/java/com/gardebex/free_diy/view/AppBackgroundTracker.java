/*
 * Tracks activity lifecycle events to notice when the app leaves the foreground and when it comes
 * back, and reacts with audio, usage-time and ad steps. onActivityStopped pauses audio and sets
 * wasInBackground when the app is no longer in front. The next onActivityResumed clears that flag
 * and, for a FragmentActivity that is also a LoadingView, may show a BackAppDialog and start a
 * timed Rx chain of ad steps. Without that flag, resume and stop only update usage time, and
 * resume brings music back for animating loading screens. onActivityCreated handles the privacy
 * prompt on MainActivity and the interstitial call.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.enums.PopupAnimation;
import com.telbelix.vick.base.BaseApplication;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.SplashActivity;
import com.melritor.ui.dialog.BackAppDialog;
import com.melritor.ui.kt_activity.MainActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.gardebex.ad_common.BaseAdService;
import com.gardebex.ad_common.CommonAdUmManager;
import com.hjq.permissions.XXPermissions;
import com.telbelix.vick.integration.cache.Cache;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public final class AppBackgroundTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Shared between the callbacks: set only by onActivityStopped and cleared by the next
     * onActivityResumed, so the stop must come before the resume it pairs with.
     */
    public boolean wasInBackground;

    @Override 
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        CommonAdUmManager.Companion holder = CommonAdUmManager.holder;
        CommonAdUmManager instance = holder.getInstance();
        // The privacy prompt needs all four conditions: MainActivity, a stored "first_open_app" of
        // false (an unset value reads as true, so a fresh install skips it), isNotAdCn, and
        // POST_NOTIFICATIONS not yet granted.
        if (activity.getClass() == MainActivity.class && !PreferenceUtils.getBoolean(activity, "first_open_app", true) && holder.getInstance().isNotAdCn() && !XXPermissions.isGranted(activity, new String[]{"android.permission.POST_NOTIFICATIONS"})) {
            holder.getInstance().showUmPrivacy(activity, new JsonFileUtils());
        }
        AndroidLogger.i("zjx", " loadAdIfNotLoaded pre ");
        // Any activity implementing DrawerStateProvider gets a showInterstitialAd call as soon as
        // it is created, whatever its class.
        if (activity instanceof DrawerStateProvider) {
            instance.showInterstitialAd(activity);
        }
        AndroidLogger.print("onActivityCreated = " + activity);
    }

    @Override 
    public final void onActivityDestroyed(Activity activity) {
        AndroidLogger.print("onActivityDestroyed = " + activity);
    }

    @Override 
    public final void onActivityPaused(Activity activity) {
    }

    @Override 
    public final void onActivityResumed(Activity activity) {
        boolean isLoadingView = activity instanceof LoadingView;
        BgmPlayer bgmPlayerInstance = BgmPlayer.Holder.instance;
        AudioManager audioManagerInstance = AudioManager.Holder.instance;
        // Music comes back only for an activity that is both a LoadingView and a
        // DrawerStateProvider and whose isAnimating() is true; a path such as "maps/town/1" plays
        // the BGM using the "town_music" preference (default true), and any other path, or no
        // PathProvider at all, resumes the AudioManager.
        if (isLoadingView && (activity instanceof DrawerStateProvider)) {
            DrawerStateProvider drawerStateProvider = (DrawerStateProvider) activity;
            if (drawerStateProvider.isAnimating()) {
                if (activity instanceof BgmPlayer.PathProvider) {
                    BgmPlayer.PathProvider pathProvider = (BgmPlayer.PathProvider) activity;
                    if (pathProvider.getPath().contains("town")) {
                        bgmPlayerInstance.playBgm(null, SharedPrefs.getBoolean(PremiumState.getContext(), "town_music", true));
                    } else {
                        audioManagerInstance.resume();
                    }
                } else {
                    audioManagerInstance.resume();
                }
            }
        }
        AndroidLogger.print("onActivityResumed = " + activity);
        if (this.wasInBackground) {
            // Cleared before any early return, so one trip to the background is handled by at most
            // one resume, even when that resume is the splash screen or a camera or gallery
            // return.
            this.wasInBackground = false;
            if (activity instanceof SplashActivity) {
                return;
            }
            try {
                Cache<String, Object> cache = BaseApplication.getInstance().mAppDelegate.getAppComponent().provideGlobalCache();
                // A "camera_click" or "gallery_click" key in the global cache skips the back
                // dialog. If reaching the cache throws, the trace is printed and the dialog path
                // goes on as if neither key were present.
                if (cache.containsKey("camera_click") || cache.containsKey("gallery_click")) {
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            AndroidLogger.i("zjx", "at activity = " + activity);
            if ((activity instanceof FragmentActivity) && (activity instanceof LoadingView)) {
                DataBaseManager.getInstance().getUserBehaviorManger().refreshDurationTime();
                if (!PremiumState.isAdFree()) {
                    final CommonAdUmManager instance = CommonAdUmManager.holder.getInstance();
                    BaseAdService baseAdService = instance.getAdService();
                    if (baseAdService.getAdPlacement() != null && baseAdService.isAdEnabled()) {
                        AndroidLogger.i("zjx", "show Back cp ");
                        // Dialog settings: the back key dismisses it, touches outside and
                        // auto-dismiss do not, there is no animation, shadow or blur, and it is
                        // destroyed once dismissed.
                        DialogConfig popupView = new DialogConfig();
                        popupView.dismissOnBackPressed = Boolean.TRUE;
                        Boolean bool = Boolean.FALSE;
                        popupView.offsetY = 0;
                        popupView.hasStatusBar = true;
                        popupView.hasNavigationBar = true;
                        popupView.popupAnimation = PopupAnimation.NoAnimation;
                        popupView.dismissOnTouchOutside = bool;
                        popupView.autoDismiss = bool;
                        popupView.hasShadowBg = bool;
                        popupView.hasBlurBg = bool;
                        popupView.destroyOnDismiss = true;
                        final BackAppDialog backAppDialog = new BackAppDialog(activity);
                        backAppDialog.a = popupView;
                        backAppDialog.p();
                        // After 100 ms, and only while the activity has not reached DESTROY, the
                        // chain runs on the main thread: ActionConsumer3 first, then
                        // BackAdDelayMapper through concatMap, then BackAdDialogConsumer with the
                        // dialog built above.
                        Observable.timer(100L, TimeUnit.MILLISECONDS).compose(LifecycleTransformers.bindUntilEvent((LoadingView) activity, ActivityEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread()).doOnNext(new ActionConsumer3(0, instance, activity)).concatMap(new BackAdDelayMapper(activity)).doOnNext(new BackAdDialogConsumer(instance, activity, backAppDialog)).subscribe();
                    }
                }
            }
        } else {
            // A resume that does not follow a background stop only updates the stored use
            // duration.
            DataBaseManager.getInstance().getUserBehaviorManger().updateUseDuration();
        }
        // Any activity whose class name has "Ad" or "AD" as a camel-case word pauses all audio.
        if (activity.getClass().getSimpleName().matches(".*(?<![A-Z])A[dD](?![a-z]).*")) {
            // Examples: "RewardAdActivity" and "ShowAD" match. "AddActivity" does not, because a
            // lowercase letter follows "Ad", and neither does "LOADActivity", because an uppercase
            // letter comes before the "A".
            audioManagerInstance.pause();
            bgmPlayerInstance.pause();
        }
    }

    @Override 
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override 
    public final void onActivityStarted(Activity activity) {
    }

    @Override 
    public final void onActivityStopped(Activity activity) {
        // Stops of the splash screen never count as going to the background and record no usage.
        if (activity instanceof SplashActivity) {
            return;
        }
        try {
            // The app counts as backgrounded when isAppInForeground is false or the top package is
            // another app; either one pauses both players and sets the flag.
            if (!ImageStorageUtils.isAppInForeground(activity) || !ImageStorageUtils.getTopPackageName(activity).equals(activity.getPackageName())) {
                AndroidLogger.debug("isBackground = true");
                AudioManager audioManagerInstance = AudioManager.Holder.instance;
                audioManagerInstance.pause();
                BgmPlayer.Holder.instance.pause();
                this.wasInBackground = true;
            }
            AndroidLogger.print("onActivityStopped = " + activity);
            // The flag may still be true from an earlier stop that no resume has cleared yet, so
            // this duration update can run on several stops in a row.
            if (this.wasInBackground) {
                DataBaseManager.getInstance().getUserBehaviorManger().updateUseDuration();
            }
            DataBaseManager.getInstance().getUserBehaviorManger().updateUserBehavior();
        } catch (Exception e) {
            AndroidLogger.error("zjx", "onActivityStopped error : ", e);
        }
    }
}

/*
 * Hooks every activity's lifecycle to manage phone-call listening, background music, usage-time
 * tracking and an ad shown on return from the background. MainActivity creation registers a
 * call-state listener, requesting READ_PHONE_STATE on API 31 and above when needed, and
 * MainActivity destruction removes it. On each stop the code decides whether the app has gone to
 * the background, pauses music and sets isBackground. The next resume clears that flag and may
 * show an ad after a one-second loading dialog. Resumes also restart music unless a call is active
 * or the call state can't be read.
 */
package com.melritor.base;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.telbelix.vick.base.BaseApplication;
import com.telbelix.vick.base.delegate.IBaseActivity;
import com.telbelix.vick.integration.cache.Cache;
import com.telbelix.vick.mvp.IView;
import com.gardebex.free_diy.view.LifecycleTransformers;
import com.melritor.MyApp;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.presenter.PhoneCallListener;
import com.melritor.presenter.PhoneCallListener_12;
import com.melritor.tools.SoundHelper;
import com.melritor.tools.TownMusicHelper;
import com.melritor.ui.activity.SplashActivity;
import com.melritor.ui.dialog.NewColorLoadDialog;
import com.melritor.ui.kt_activity.MainActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.gardebex.ad_common.CommonAdUmManager;
import com.gardebex.ad_common.Source;
import com.gardebex.ad_common.log.LogUtils;
import com.gardebex.ad_common.utils.AppUtil;
import com.gardebex.ad_common.utils.DonUse_PrefHelper;
import com.gardebex.ad_common.utils.NewPrefHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * One instance is expected to be registered with the Application. Its fields carry state between
 * callbacks for different activities.
 */
public class GlobalActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    /**
     * Set in onActivityStopped when the app leaves the foreground. It is cleared by the first
     * onActivityResumed that follows, so only that resume takes the return-from-background path.
     */
    public boolean isBackground;
    public final TelephonyManager mTelephonyManager;
    public final PhoneCallListener mPhoneCallListener;
    /**
     * Non-null only while the API 31+ callback is registered. The null check in onActivityCreated
     * keeps it from being registered twice.
     */
    public PhoneCallListener_12 mListener12;
    /**
     * Epoch-milliseconds mark. The return ad is only considered when more than 6000 ms have passed
     * since this value.
     */
    public long backGroundTime = 0;
    /**
     * Static flag that is true only while the READ_PHONE_STATE request started here is pending. It
     * is reset to false in both permission callbacks.
     */
    public static boolean NotShowEnterCp;

    public GlobalActivityLifecycle(Context context) {
        mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The older PhoneStateListener is created once and reused for every MainActivity instance
        // below API 31.
        mPhoneCallListener = new PhoneCallListener();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        CommonAdUmManager commonAdUmManager = CommonAdUmManager.Companion.get();
        // Exact class comparison, so a subclass of MainActivity does not trigger call-state
        // registration here or removal in onActivityDestroyed.
        if (activity.getClass() == MainActivity.class) {
            if (Build.VERSION.SDK_INT >= 31) {
                if (mListener12 == null) {
                    // The default is true, so a missing preference counts as a first launch, and
                    // on API 31+ no listener is registered and no permission is asked.
                    boolean isFirstOpen = DonUse_PrefHelper.getBoolean(activity, "first_open_app", true);
                    if (!isFirstOpen) {
                        if (commonAdUmManager.isNeedVerifyPermission()) {
                            if (XXPermissions.isGranted(activity, Manifest.permission.READ_PHONE_STATE)) {
                                mListener12 = new PhoneCallListener_12();
                                mTelephonyManager.registerTelephonyCallback(activity.getApplication().getMainExecutor(), mListener12);
                            } else {
                                // The dialog is created before the request and dismissed in both
                                // callbacks, so it stays up exactly while the system permission
                                // prompt is open.
                                Dialog dialog = CommonAdUmManager.Companion.get().createBannerDialog(Source.OPEN_DEVICES_STATUS, activity);
                                NotShowEnterCp = true;
                                XXPermissions.with((Activity) activity)
                                        .permission(Manifest.permission.READ_PHONE_STATE)
                                        .request(new OnPermissionCallback() {

                                            @Override
                                            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                                LogUtils.i("zjx", "READ_PHONE_STATE permission all " + allGranted);
                                                // If the grant is only partial, the refusal is
                                                // recorded through setPermissionRefuse and no
                                                // callback is registered.
                                                if (allGranted) {
                                                    mListener12 = new PhoneCallListener_12();
                                                    mTelephonyManager.registerTelephonyCallback(activity.getApplication().getMainExecutor(), mListener12);
                                                } else {
                                                    commonAdUmManager.setPermissionRefuse(activity);
                                                }
                                                NotShowEnterCp = false;
                                                if (null != dialog) {
                                                    dialog.dismiss();
                                                }
                                            }

                                            @Override
                                            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                                // 没权限
                                                NotShowEnterCp = false;
                                                if (null != dialog) {
                                                    dialog.dismiss();
                                                }
                                            }
                                        });
                            }
                        } else {
                            NotShowEnterCp = false;
                        }
                    }
                }
            } else {
                // Below API 31 the listener is registered on every MainActivity creation without a
                // permission check, and it is paired with LISTEN_NONE in onActivityDestroyed.
                mTelephonyManager.listen(mPhoneCallListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
        }

        LogUtils.i("zjx", " loadAdIfNotLoaded pre ");
        // Any IBaseActivity creation triggers an ad preload, not only MainActivity.
        if (activity instanceof IBaseActivity) {
            commonAdUmManager.loadAdIfNotLoaded(activity);
        }
        LogUtils.i("onActivityCreated = " + activity);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        TelephonyManager manager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);

        boolean isView = activity instanceof IView;
        if (isView) {
            // Starts as CALL_STATE_IDLE, so a failed read on API 31+ still allows music. Setting
            // it to -1 when the permission is missing makes the idle test below fail. For example,
            // with READ_PHONE_STATE denied, callState is -1, not IDLE (0), so no BGM starts.
            int callState = TelephonyManager.CALL_STATE_IDLE;
            if (Build.VERSION.SDK_INT >= 31) {
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE)
                        == PackageManager.PERMISSION_GRANTED) {
                    try {
                        callState = manager.getCallStateForSubscription();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    callState = -1;
                }
            } else {
                callState = manager.getCallState();
            }

            // Music starts only if the activity opts in through playBGM() and no call is ringing
            // or active.
            if (activity instanceof IBaseActivity && ((IBaseActivity) activity).playBGM() && (manager == null || callState == TelephonyManager.CALL_STATE_IDLE)) {
                if (activity instanceof TownMusicHelper.TownMusicListener) {
                    String path = ((TownMusicHelper.TownMusicListener) activity).getPicPath();
                    // A null path, or any path containing "town", goes to TownMusicHelper. Other
                    // paths use the shared SoundHelper track.
                    if (path != null && !path.contains("town")) {
                        SoundHelper.getInstance().playBGM();
                    } else {
                        // The user's town-music preference defaults to on when it has never been
                        // saved.
                        boolean needPlay = NewPrefHelper.getBoolean(MyApp.getContext(), "town_music", true);
                        TownMusicHelper.getInstance().playBGM(null, needPlay);
                    }
                } else {
                    SoundHelper.getInstance().playBGM();
                }
            }
        }

        LogUtils.i("onActivityResumed = " + activity);
        if (isBackground) {
            isBackground = false;
            // Returning here leaves isBackground already cleared, so a splash screen shown on
            // return consumes the flag and no ad is shown afterwards.
            if (activity instanceof SplashActivity) return;
            try {
                Cache<String, Object> cache = BaseApplication.getInstance().mAppDelegate.getAppComponent().provideGlobalCache();
                // These cache keys suppress the ad when the background trip was for picking a
                // photo. A cache lookup failure is only logged, and the ad logic continues.
                if (cache.containsKey("camera_click") || cache.containsKey("gallery_click")) {
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The ad needs a FragmentManager for the dialog and an IView for lifecycle binding, so
            // only activities that are both qualify.
            if (activity instanceof FragmentActivity && isView) {
                LogUtils.i("zjx", "show Back into Font Cp " + activity);
                DataBaseManager.getInstance().getUserBehaviorManger().refreshDurationTime();
                if (!MyApp.isUserVip()) {
                    CommonAdUmManager commonAdUmManager = CommonAdUmManager.Companion.get();
                    //打开广告之间时间间隔 -6s
                    long time = 6000;
                    if (System.currentTimeMillis() - backGroundTime > time) {
                        String backIntoFontAdId = commonAdUmManager.getBackIntoFontAdId();
                        // The ad is shown only if an id is configured and already loaded. Nothing
                        // is loaded on demand here.
                        if (null != backIntoFontAdId && commonAdUmManager.isLoaded(activity, backIntoFontAdId)) {
                            NewColorLoadDialog adLoadDialog = new NewColorLoadDialog();
                            adLoadDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "adLoadDialog");
                            // Binding to DESTROY cancels the timer if the activity is destroyed
                            // within the second, so the ad is never shown on a dead activity.
                            // dismissAllowingStateLoss avoids a crash if state was already saved
                            // by then.
                            Observable.timer(1, TimeUnit.SECONDS)// 定义延时
                                    .compose(LifecycleTransformers.bindUntilEvent((IView) activity, ActivityEvent.DESTROY))
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnNext(aLong -> {
                                        commonAdUmManager.showBackIntoFontAd(activity, backIntoFontAdId, null, "");
                                        adLoadDialog.dismissAllowingStateLoss();
                                    })
                                    .subscribe();
                        }
                    }
                }
            }
        } else {
            // An ordinary resume, not a return from the background, only updates the tracked usage
            // duration.
            DataBaseManager.getInstance().getUserBehaviorManger().updateUseDuration();
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // Skipping the splash screen means its stop can never set isBackground.
        if (activity instanceof SplashActivity) return;

        try {
            // The app counts as backgrounded if it is not in the foreground or if the top running
            // package is another app. Music is paused before the flag is set.
            if (!AppUtil.isAppRunningForeground(activity)
                    || (!AppUtil.getRunningAppPackageName(activity).equals(activity.getPackageName()))) {
                LogUtils.e("zjx", "isBackground = true");
                SoundHelper.getInstance().pauseBGM();
                TownMusicHelper.getInstance().pauseBGM();
                isBackground = true;
            }

            LogUtils.i("onActivityStopped = " + activity);
            // Usage duration is flushed only on going to the background, but user behaviour is
            // saved on every stop. Any exception from these helpers is logged and does not
            // propagate.
            if (isBackground) {
                DataBaseManager.getInstance().getUserBehaviorManger().updateUseDuration();
            }
            DataBaseManager.getInstance().getUserBehaviorManger().updateUserBehavior();
        } catch (Exception e) {
            LogUtils.i("zjx", "onActivityStopped error : ", e);
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (activity.getClass() == MainActivity.class) {
            if (Build.VERSION.SDK_INT >= 31) {
                if (mListener12 != null) {
                    // If the listener was never registered, because of first launch or a denied
                    // permission, there is nothing to unregister. The reference is cleared, so a new
                    // MainActivity can register it again.
                    mTelephonyManager.unregisterTelephonyCallback(mListener12);
                    mListener12 = null;
                }
            } else {
                // LISTEN_NONE detaches the shared listener, which the next MainActivity can attach
                // again.
                mTelephonyManager.listen(mPhoneCallListener, PhoneStateListener.LISTEN_NONE);
            }
        }
        LogUtils.i("onActivityDestroyed = " + activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }
}

/*
 * Connects the Huawei ads SDK to the app's common ad-module contract. Router injection fills
 * adService, and getAdService, initAd and showSplash all throw while it is null. initAd must run
 * first: it starts the SDK and sets the service's initialized flag. showSplash checks that flag to
 * choose between loading a splash ad and going straight to the main screen.
 */
package com.gardebex.ad_cn_huai_wei;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.splash.SplashView;
import com.telbelix.vick.base.BaseApplication;
import com.melritor.ui.kt_activity.MainActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.gardebex.ad_common.BaseAdService;
import com.gardebex.ad_common.CNBaseModule;
import com.gardebex.free_diy.view.ConsumerAdapter;
import com.gardebex.free_diy.view.FunctionAdapter;
import com.gardebex.free_diy.view.Intrinsics;
import com.gardebex.free_diy.view.ObservableOnSubscribeAdapter;
import com.gardebex.free_diy.view.RxLifecycleUtil;
import com.gardebex.free_diy.view.TitleViewProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public final class CnHwAdModule extends CNBaseModule {
    /**
     * Set by the router syringe's inject(), so it stays null until injection has run.
     */
    @Autowired(name = "/ad_you_liang_hui/ad/service")
    public HwAdService adService;

    @Override
    public final String getModuleName() {
        return "ad_cn_hua_wei";
    }

    @Override
    public final BaseAdService getAdService() {
        HwAdService hwAdService = this.adService;
        if (hwAdService != null) {
            return hwAdService;
        }
        // This throws before the next line is reached, so a missing injection fails loudly instead
        // of returning null.
        Intrinsics.throwUninitializedPropertyAccessException("mAdService");
        throw null;
    }

    @Override
    public final void initAd() {
        // The SDK is started before the flag is set, so showSplash never sees initialized as true
        // on an unstarted SDK.
        HwAds.init(BaseApplication.getInstance());
        HwAdService hwAdService = this.adService;
        if (hwAdService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdService");
            throw null;
        }
        hwAdService.initialized = true;
    }

    @Override
    public final void showSplash(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        final HwAdService hwAdService = this.adService;
        if (hwAdService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdService");
            throw null;
        }
        // Without an initialized ad SDK, go straight to the main screen
        if (!hwAdService.initialized) {
            hwAdService.navigateTo(activity, MainActivity.class);
            return;
        }
        // The pending-navigation flag is reset each time a splash load starts.
        hwAdService.navigationPending = false;
        // The container id is looked up by name at runtime, so the activity's layout must hold a
        // view with id splash_parent.
        ViewGroup viewGroup = (ViewGroup) activity.findViewById(activity.getResources().getIdentifier("splash_parent", "id", activity.getPackageName()));
        final SplashView splashView = new SplashView(activity);
        // The splash view fills its parent (-1 is match-parent), and the screen is then locked to
        // portrait (1).
        splashView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        viewGroup.addView(splashView);
        activity.setRequestedOrientation(1);
        Observable<SplashView> create = Observable.create(new ObservableOnSubscribeAdapter(splashView, 4));
        // Ends the load with an error after 10 seconds, or stops it when the activity is
        // destroyed. The activity must implement TitleViewProvider or the cast fails.
        Observable observeOn = create.timeout(10000, TimeUnit.MILLISECONDS).compose(RxLifecycleUtil.bindUntilEvent((TitleViewProvider) activity, ActivityEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread());
        HwAdService$loadSplashAd$disposable$2 hwAdService$loadSplashAd$disposable$2 = HwAdService$loadSplashAd$disposable$2.INSTANCE;
        FunctionAdapter errorHandler = new FunctionAdapter(hwAdService$loadSplashAd$disposable$2, 0);
        final HwAdService$loadSplashAd$disposable$3 hwAdService$loadSplashAd$disposable$3 = new HwAdService$loadSplashAd$disposable$3(hwAdService, activity);
        // Errors, including the timeout, are replaced by the handler's fallback stream. Each
        // emitted item goes to the callback that holds the service and activity.
        final Disposable subscribe = observeOn.onErrorResumeNext(errorHandler).doOnNext(new ConsumerAdapter(hwAdService$loadSplashAd$disposable$3, 1)).subscribe();
        // Only FragmentActivity hosts get a lifecycle observer tying the splash view, subscription
        // and MainActivity navigation to lifecycle changes.
        if (activity instanceof FragmentActivity) {
            final Class<MainActivity> cls = MainActivity.class;
            ((FragmentActivity) activity).getLifecycle().addObserver(new HwAdService$loadSplashAd$1(splashView, hwAdService, subscribe, activity, cls));
        }
    }

    /**
     * Events are ignored by this module.
     */
    @Override
    public final void onEvent(String event) {
    }
}

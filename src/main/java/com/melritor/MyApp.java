package com.melritor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.SharedInstanceHolder;
import com.melritor.di.inject.AppGlobalComponent;
import com.telbelix.vick.base.BaseApplication;
import com.telbelix.vick.di.component.AppComponent;

/**
 * The application class named in the manifest. BaseApplication makes the lifecycle methods final,
 * so this class only keeps the static handles that the rest of the app reads.
 */
public class MyApp extends BaseApplication {
    @SuppressLint("StaticFieldLeak")
    public static MyApp h;
    @SuppressLint("StaticFieldLeak")
    public static MyApp instance;
    @SuppressLint("StaticFieldLeak")
    public static Context context;
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
    /**
     * The app's own graph, built by GlobalAppConfigure.initComponent on top of the framework's
     * AppComponent.
     */
    public static AppGlobalComponent component;
    /**
     * When the last interstitial was shown (System.currentTimeMillis), so the next one keeps its
     * distance; 0 until one has been shown.
     */
    public static long lastInterstitialTime;

    public MyApp() {
        h = this;
        instance = this;
        context = this;
        appContext = this;
    }

    public static Context getContext() {
        return instance;
    }

    /**
     * The framework's graph; null until AppDelegate.onCreate has built it.
     */
    public AppComponent getAppComponent() {
        return getMAppDelegate().getAppComponent();
    }

    public static boolean isUserVip() {
        return PremiumState.isAdFree();
    }

    /**
     * The yearly "new" subscriptions don't count here, as PremiumState.isPremiumSubscriber says.
     */
    public static boolean isUserVipExcludeNewYear() {
        return PremiumState.isPremiumSubscriber();
    }

    public static Activity getCurrentActivity() {
        if (SharedInstanceHolder.instance == null || SharedInstanceHolder.instance.resumedActivity == null) {
            return null;
        }
        return SharedInstanceHolder.instance.resumedActivity.get();
    }
}

package com.melritor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.SharedInstanceHolder;
import com.telbelix.vick.base.BaseApplication;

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

    public MyApp() {
        h = this;
        instance = this;
        context = this;
        appContext = this;
    }

    public static Context getContext() {
        return instance;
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

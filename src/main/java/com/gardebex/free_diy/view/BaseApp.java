/*
 * Base Application that registers itself as the process-wide instance and installs two activity
 * lifecycle observers. It keeps start, resume and pause counters and enable flags.
 * notifyBackground and notifyForeground check these before changing the inBackground and
 * startEnabled state. On API 28 and later it also gives WebView a separate data directory in every
 * process other than the main one.
 */
package com.gardebex.free_diy.view;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import java.util.ArrayList;

public abstract class BaseApp extends Application {
    @SuppressLint("StaticFieldLeak")
    public static BaseApp instance;
    /**
     * Removed from mainHandler in notifyBackground so a pending run is cancelled once the app is
     * marked as background.
     */
    public final BackgroundTask backgroundTask = new BackgroundTask(this, 1);
    public final ArrayList<ActivityCallbackListener> callbacks = new ArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean inBackground = true;
    public final ArrayList<BaseEmpty> listeners = new ArrayList<>();
    public int startCount = 0;
    public int resumeCount = 0;
    public int pauseCount = 0;
    public boolean resumeEnabled = true;
    public boolean startEnabled = true;

    public static Context getContext() {
        return instance;
    }

    public final void notifyBackground() {
        // Acts only when no activity is counted as started and startEnabled is true. For example,
        // a startCount of 1 returns at once and leaves inBackground unchanged.
        if (this.startCount != 0 || !this.startEnabled) {
            return;
        }
        this.mainHandler.removeCallbacks(this.backgroundTask);
        this.inBackground = true;
        // walks the callbacks without notifying them
        for (ActivityCallbackListener callback : this.callbacks) {}
    }

    public final void notifyForeground() {
        // Proceeds only when resumeCount is zero and resumeEnabled is true, and then turns
        // startEnabled back on so notifyBackground can act again.
        if (this.resumeCount != 0 || !this.resumeEnabled) {
            return;
        }
        this.startEnabled = true;
        // walks the callbacks without notifying them
        for (ActivityCallbackListener callback : this.callbacks) {}
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Keeps the first instance if onCreate runs more than once.
        if (instance == null) {
            instance = this;
        }
        registerActivityLifecycleCallbacks(new ActivityLifecycleDispatcher(this));
        // The lifecycle tracker is created lazily and shared through SharedInstanceHolder, so an
        // existing one is reused.
        if (SharedInstanceHolder.instance == null) {
            SharedInstanceHolder.instance = new ActivityLifecycleTracker();
        }
        registerActivityLifecycleCallbacks(SharedInstanceHolder.instance);
        // On API 28 and later, WebView cannot share one data directory between processes of an
        // app. Each non-main process therefore gets a suffix named after its process, and the main
        // process keeps the default directory.
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            String packageName = getPackageName();
            if (!TextUtils.equals(packageName, processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }
}

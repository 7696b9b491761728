package com.gardebex.free_diy.view;

import android.util.DisplayMetrics;

import com.melritor.MyApp;

/**
 * Display metrics for the Dagger providers, which build their decorations without a context of
 * their own: the application's (MyApp) metrics; name is the parameter name of the null check.
 */
public final class DisplayHelper {
    private DisplayHelper() {
    }

    public static DisplayMetrics getDisplayMetrics(String name) {
        return ContextUtils.getDisplayMetrics(MyApp.getContext(), name);
    }
}

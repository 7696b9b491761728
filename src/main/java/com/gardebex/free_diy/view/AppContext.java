package com.gardebex.free_diy.view;

import android.content.Context;

import com.melritor.MyApp;

/**
 * The application's context and state as the premium screen reads them.
 */
public final class AppContext {
    /** The application context (MyApp.context), taken when this class is first used. */
    public static Context context = MyApp.context;

    private AppContext() {
    }

    /**
     * Whether the other screens must reload when the premium screen closes: read here as "the user
     * is ad-free now" (a purchase on this screen changes what they show); the rule is a guess.
     */
    public static boolean needsGlobalRefresh() {
        return MyApp.isUserVip();
    }
}

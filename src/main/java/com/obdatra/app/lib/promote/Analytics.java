/*
 * Sends named analytics events to Umeng, Firebase or both, routed by static mode and debug flags
 * that every call shares. The overloads without a Context use the context stored by initUM and
 * drop events while it is null, so initUM must run first. The overloads taking a Context work
 * without it. Each sendEvent branches on sAnalyticsMode and forwards to fbAnalytics,
 * MobclickAgent, or both.
 */
package com.obdatra.app.lib.promote;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class Analytics {
    /**
     * When true, every sendEvent returns before sending anything, and initUM registers with a
     * fixed key instead of umAppKey.
     */
    public static boolean sEnableDebug = false;
    /**
     * The default value 1 matches neither mode constant, so events go to Umeng only until this is
     * set to MODE_ONLY_FIREBASE or MODE_BOTH_UMENG_FIREBASE.
     */
    public static int sAnalyticsMode = 1;
    public static int MODE_ONLY_FIREBASE = 2;
    public static int MODE_BOTH_UMENG_FIREBASE = 3;
    public static FirebaseAnalytics mFirebaseAnalytics;
    public static Context aAppContext;

    public static void initUM(Context ctx, String umAppKey, String umChannel, int deviceType, String pushSecret, MobclickAgent.PageMode pageMode) {
        aAppContext = ctx;
        //初始化 SDK
        UMConfigure.init(aAppContext, sEnableDebug?"0123456789012345679":umAppKey, umChannel, deviceType, pushSecret);
        MobclickAgent.setPageCollectionMode(pageMode);
    }

    public static void sendEvent(String eventId) {
        if(aAppContext != null) {
            if(sEnableDebug)
                return;
            if(sAnalyticsMode == MODE_ONLY_FIREBASE) {
                fbAnalytics(aAppContext, eventId);
            } else if(sAnalyticsMode == MODE_BOTH_UMENG_FIREBASE) {
                fbAnalytics(aAppContext, eventId);
                MobclickAgent.onEvent(aAppContext, eventId);
            } else {
                MobclickAgent.onEvent(aAppContext, eventId);
            }
        }
    }

    public static void sendEvent(String eventId, String eventLabelId) {
        if(aAppContext != null) {
            if(sEnableDebug)
                return;
            if(sAnalyticsMode == MODE_ONLY_FIREBASE) {
                fbAnalytics(aAppContext, eventId, eventLabelId);
            } else if(sAnalyticsMode == MODE_BOTH_UMENG_FIREBASE) {
                fbAnalytics(aAppContext, eventId, eventLabelId);
                MobclickAgent.onEvent(aAppContext, eventId, eventLabelId);
            } else {
                MobclickAgent.onEvent(aAppContext, eventId, eventLabelId);
            }
        }
    }

    /**
     * Unlike the overloads above, this one does not need initUM to have stored a context, because
     * it uses the caller's context directly.
     */
    public static void sendEvent(Context ctx, String eventId) {
        if(sEnableDebug)
            return;
        if(sAnalyticsMode == MODE_ONLY_FIREBASE) {
            fbAnalytics(ctx, eventId);
        } else if(sAnalyticsMode == MODE_BOTH_UMENG_FIREBASE) {
            fbAnalytics(ctx, eventId);
            MobclickAgent.onEvent(ctx, eventId);
        } else {
            MobclickAgent.onEvent(ctx, eventId);
        }
    }

    public static void sendEvent(Context ctx, String eventId, String eventLabelId) {
        if(sEnableDebug)
            return;
        if(sAnalyticsMode == MODE_ONLY_FIREBASE) {
            fbAnalytics(ctx, eventId, eventLabelId);
        } else if(sAnalyticsMode == MODE_BOTH_UMENG_FIREBASE) {
            fbAnalytics(ctx, eventId, eventLabelId);
            MobclickAgent.onEvent(ctx, eventId, eventLabelId);
        } else {
            MobclickAgent.onEvent(ctx, eventId, eventLabelId);
        }
    }

    public static void fbAnalytics(Context ctx, String eventId) {
        // The instance is created once from the application context and cached in the shared
        // static field, so later calls reuse it whatever Context they pass.
        if(mFirebaseAnalytics == null)
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(ctx.getApplicationContext());
        Bundle args = new Bundle();
        mFirebaseAnalytics.logEvent(eventId, args);
    }

    public static void fbAnalytics(Context ctx, String eventId, String eventLabelId) {
        if(mFirebaseAnalytics == null)
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(ctx.getApplicationContext());
        Bundle args = new Bundle();
        // The label is stored under a parameter whose key is the event id itself:
        // sendEvent("open", "menu") logs event "open" with parameter open=menu.
        args.putString(eventId, eventLabelId);
        mFirebaseAnalytics.logEvent(eventId, args);
    }
}

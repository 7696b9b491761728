/*
 * Applies window setup to each activity as it is created; the other lifecycle callbacks do
 * nothing. onActivityCreated runs these steps in order: status bar layout and cutout handling for
 * AchieveView, ActivityCallback and PixelView activities, the status bar icon mode, a solid status
 * bar colour for some activities, a locale-change check that may restart the app, a launchCount
 * check that may also restart it, and finally action bar and navigation bar setup.
 * StatusBarConfig.lightModeType is static state shared across activities.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.melritor.base.GlobalAppLifecycle;
import com.melritor.ui.activity.PixelActivity;
import com.melritor.ui.activity.PreActivity;
import com.melritor.ui.activity.SchemeActivity;
import com.melritor.ui.activity.SplashActivity;
import com.melritor.ui.kt_activity.MainActivity;
import com.gardebex.ad_common.compose_base.ComposeDialogUtilsKt;

import java.util.LinkedList;
import java.util.Locale;

public final class StatusBarLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Kept in a local because the AchieveView test is reused by the light-mode branch and the
        // final action bar setup.
        boolean isAchieveView = activity instanceof AchieveView;
        if (isAchieveView || (activity instanceof ActivityCallback) || (activity instanceof PixelView)) {
            String[] boards = StatusBarConfig.boards;
            Window window = activity.getWindow();
            int sdkInt = Build.VERSION.SDK_INT;
            // Devices whose manufacturer string contains essential skip all status bar layout work
            // below API 26. Every other device, and essential devices at 26 or above, enter this
            // block.
            if (!StatusBarConfig.manufacturer.contains("essential") || sdkInt >= 26) {
                if (sdkInt >= 28) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        if (ViewCompat.isAttachedToWindow(decorView)) {
                            // Cutout attributes change only when root insets exist and report a
                            // cutout; an attached window without a cutout keeps its layout params.
                            if (decorView.getRootWindowInsets() != null && decorView.getRootWindowInsets().getDisplayCutout() != null) {
                                WindowManager.LayoutParams attributes = window.getAttributes();
                                AndroidCompat.applyDisplayCutout(attributes);
                                window.setAttributes(attributes);
                            }
                        } else {
                            // the cutout can only be checked once the decor view is attached
                            decorView.addOnAttachStateChangeListener(new WindowAttachListener(window));
                        }
                    }
                }
                // Linear search for Build.BOARD in indices 0 to 3 of StatusBarConfig.boards; a
                // null BOARD leaves boardMatched false without searching.
                String[] knownBoards = StatusBarConfig.boards;
                String board = Build.BOARD;
                boolean boardMatched = false;
                if (board != null) {
                    int i = 0;
                    while (true) {
                        if (i < 4) {
                            if (!board.equals(knownBoards[i])) {
                                i++;
                            } else {
                                boardMatched = true;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                // Three cases get only flag 67108864 set: a matched board, a romDisplay containing
                // flyme, or a non-empty romVersion below API 23. Everything else takes the else
                // branch, which clears that flag, adds Integer.MIN_VALUE and sets a status bar
                // colour.
                if (boardMatched || ((!TextUtils.isEmpty(StatusBarConfig.romDisplay) && StatusBarConfig.romDisplay.contains("flyme")) || (!TextUtils.isEmpty(StatusBarConfig.romVersion) && Build.VERSION.SDK_INT < 23))) {
                    window.setFlags(67108864, 67108864);
                } else {
                    int currentSdk = Build.VERSION.SDK_INT;
                    window.getDecorView().setSystemUiVisibility(1280);
                    if (currentSdk >= 23) {
                        String model = Build.MODEL;
                        // Models are lowercased before matching, so ZUK Z1 matches zuk z1. These
                        // two models at API 23 or above get colour 1073741824, like devices below
                        // 23, while other models get 0.
                        if ((model != null && model.toLowerCase().contains("zuk z1")) || (model != null && model.toLowerCase().contains("zte c2016"))) {
                            window.clearFlags(67108864);
                            window.addFlags(Integer.MIN_VALUE);
                            window.setStatusBarColor(1073741824);
                        } else {
                            window.clearFlags(67108864);
                            window.addFlags(Integer.MIN_VALUE);
                            window.setStatusBarColor(0);
                        }
                    } else {
                        window.clearFlags(67108864);
                        window.addFlags(Integer.MIN_VALUE);
                        window.setStatusBarColor(1073741824);
                    }
                }
            }
        }
        // ActivityCallback and PixelView activities reset the mode; other AchieveView activities
        // reach the light-mode block below.
        if ((activity instanceof ActivityCallback) || (activity instanceof PixelView)) {
            StatusBarConfig.resetStatusBarMode(activity);
        } else if (isAchieveView) {
            // Night mode resets the status bar mode instead of applying light icons.
            if (ThemeUtils.isNightMode(activity)) {
                StatusBarConfig.resetStatusBarMode(activity);
            } else {
                String[] boards = StatusBarConfig.boards;
                String model = Build.MODEL;
                // A null model passes this check; a model containing zte c2016 gets no light-mode
                // call at all.
                if (model == null || !model.toLowerCase().contains("zte c2016")) {
                    // lightModeType caches the method that worked: 0 means not yet probed, 1 the
                    // ROM method, 2 the fallback, 3 the system method. The first qualifying
                    // activity probes and later ones reuse the cached choice. If every probe fails
                    // below API 23, the value stays 0 and the next activity probes again.
                    int lightModeType = StatusBarConfig.lightModeType;
                    if (lightModeType == 0) {
                        int sdkInt = Build.VERSION.SDK_INT;
                        // The ROM method is tried first only for romVersion v5 to v8, or v9 below
                        // API 23. For example, v9 at API 22 makes this condition false and reaches
                        // setRomLightMode, while v9 at API 26 goes straight to the fallback.
                        if ((!"v9".equals(StatusBarConfig.romVersion) || sdkInt >= 23) && !"v5".equals(StatusBarConfig.romVersion) && !"v6".equals(StatusBarConfig.romVersion) && !"v7".equals(StatusBarConfig.romVersion) && !"v8".equals(StatusBarConfig.romVersion)) {
                            if (StatusBarConfig.setFallbackLightMode(activity.getWindow(), true)) {
                                StatusBarConfig.lightModeType = 2;
                            } else if (sdkInt >= 23) {
                                StatusBarConfig.setSystemLightMode(activity.getWindow(), true);
                                StatusBarConfig.lightModeType = 3;
                            }
                        } else if (StatusBarConfig.setRomLightMode(activity.getWindow(), true)) {
                            StatusBarConfig.lightModeType = 1;
                        } else {
                            if (StatusBarConfig.setFallbackLightMode(activity.getWindow(), true)) {
                                StatusBarConfig.lightModeType = 2;
                            } else if (sdkInt >= 23) {
                                StatusBarConfig.setSystemLightMode(activity.getWindow(), true);
                                StatusBarConfig.lightModeType = 3;
                            }
                        }
                    } else if (lightModeType == 1) {
                        StatusBarConfig.setRomLightMode(activity.getWindow(), true);
                    } else if (lightModeType == 2) {
                        StatusBarConfig.setFallbackLightMode(activity.getWindow(), true);
                    } else if (lightModeType == 3) {
                        StatusBarConfig.setSystemLightMode(activity.getWindow(), true);
                    }
                }
            }
        }
        // Runs after the layout block, so for ActivityCallback activities the colour set here
        // replaces the one set earlier: #222226 at night, #ffffff otherwise.
        if ((activity instanceof ActivityCallback) || (activity instanceof PreActivity) || (activity instanceof PixelActivity)) {
            if (ThemeUtils.isNightMode(activity)) {
                int color = Color.parseColor("#222226");
                String[] boards = StatusBarConfig.boards;
                Window window = activity.getWindow();
                window.clearFlags(67108864);
                window.addFlags(Integer.MIN_VALUE);
                window.setStatusBarColor(color);
            } else {
                int color = Color.parseColor("#ffffff");
                String[] boards = StatusBarConfig.boards;
                Window window = activity.getWindow();
                window.clearFlags(67108864);
                window.addFlags(Integer.MIN_VALUE);
                window.setStatusBarColor(color);
            }
        }
        // The stored key is country followed by language; for example, US and en give USen. A null
        // default locale compares as the empty string.
        Locale locale = Locale.getDefault();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
        String lastLanguage = sharedPreferences.getString("lastLanguage", "");
        String country = "";
        if (locale != null) {
            country = locale.getCountry() + locale.getLanguage();
        }
        // An empty stored value is treated as a first launch: the key is saved and no restart
        // happens.
        if (TextUtils.isEmpty(lastLanguage)) {
            sharedPreferences.edit().putString("lastLanguage", country).apply();
            AndroidLogger.i("dev", "isLanguageChanged: first init, locale=" + country);
        } else if (!lastLanguage.equals(country)) {
            AndroidLogger.i("dev", "isLanguageChanged: changed from " + lastLanguage + " to " + country);
            // commit writes synchronously, so the new locale key is stored before the restart that
            // may follow.
            sharedPreferences.edit().putString("lastLanguage", country).commit();
            ActivityStack activityStack = ActivityStack.InstanceHolder.INSTANCE;
            LinkedList<Activity> linkedList = activityStack.activityStack;
            // Restarts only when more than one activity is on the stack or the top one is
            // MainActivity. A null stack counts as size 0, so a lone non-main activity just
            // continues with the new key saved.
            if ((linkedList != null ? linkedList.size() : 0) > 1 || activityStack.getTopActivity() instanceof MainActivity) {
                AndroidLogger.log("语言进行了切换，需要重新启动");
                ActivityRestarter.restart(activity);
                // Returning here skips the launch-count check and all action bar setup for this
                // activity.
                return;
            }
        }
        // Any activity other than SplashActivity or SchemeActivity restarts when launchCount is
        // not 1. Unlike the locale branch there is no return, so the setup below still runs.
        if (!(activity instanceof SplashActivity) && !(activity instanceof SchemeActivity) && GlobalAppLifecycle.launchCount != 1) {
            AndroidLogger.log("状态不对,应用程序在后台已经被杀死,需要重新启动");
            ActivityRestarter.restart(activity);
        }
        // AppCompatActivity subclasses only get ActionBarHelper.setup; other activities also have
        // the navigation bar hidden before setupActivity.
        if (isAchieveView || (activity instanceof ActivityCallback) || (activity instanceof PixelView)) {
            if (activity instanceof AppCompatActivity) {
                ActionBarHelper.setup((AppCompatActivity) activity);
            } else {
                ComposeDialogUtilsKt.hideNavigationBar(activity);
                ActionBarHelper.setupActivity(activity);
            }
        }
        // Matched by simple class name, so activities of any type whose name contains AdActivity
        // get the same setup. An activity already handled above that has such a name is set up
        // twice.
        if (activity.getClass().getSimpleName().contains("AdActivity")) {
            if (activity instanceof AppCompatActivity) {
                ActionBarHelper.setup((AppCompatActivity) activity);
            } else {
                ComposeDialogUtilsKt.hideNavigationBar(activity);
                ActionBarHelper.setupActivity(activity);
            }
        }
    }
}

/*
 * Runs the splash activity's start-up work as a Kotlin no-argument function. It first finishes the
 * splash when the launch intent was brought to the front or a MainActivity is already on the
 * activity stack. Otherwise it sets the splash animation, preloads ads, and, when a presenter
 * exists, logs storage, handles first-open setup and a preference migration, and starts loading
 * data. Last, it steps the year_new_dialog counter.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.StatFs;

import androidx.viewbinding.ViewBinding;

import com.melritor.base.GlobalAppLifecycle;
import com.melritor.databinding.ActivitySplashBinding;
import com.melritor.ui.activity.SplashActivity;
import com.melritor.ui.kt_activity.MainActivity;
import com.melritor.utils.kotlin_utils.CoroutinePrefHelper;
import com.gardebex.ad_common.CommonAdUmManager;

import java.io.File;
import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Splash start-up step. Every path returns Unit.
 */
public final class SplashInitAction implements Function0<Unit> {
    public final SplashActivity activity;

    public SplashInitAction(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        int zeroCode = SplashActivity.ZERO_CODE;
        SplashActivity splashActivity = activity;
        Intent intent = splashActivity.getIntent();
        // The labelled block lets the stack scan break past the finishing code when no
        // MainActivity is found; a null intent skips both checks.
        intentBlock: {
            if (intent != null) {
                AndroidLogger.queueLogAlt("intent.getFlags() == " + intent.getFlags());
                // FLAG_ACTIVITY_BROUGHT_TO_FRONT: the app task already exists, close this splash
                if ((intent.getFlags() & 0x400000) != 0) {
                    // Each extra key and its value is queued to the log before finishing.
                    if (splashActivity.getIntent().getExtras() != null) {
                        for (String key : splashActivity.getIntent().getExtras().keySet()) {
                            AndroidLogger.queueLog("Key: " + key + " Value: " + splashActivity.getIntent().getExtras().get(key));
                        }
                    }
                    splashActivity.finish();
                    return Unit.INSTANCE;
                }
                AbstractCollection activities = ActivityStack.InstanceHolder.INSTANCE.activityStack;
                // A null stack is replaced by an empty list, so the scan ends at once and start-up
                // continues.
                Iterator iterator = (activities == null ? new LinkedList() : activities).iterator();
                // The loop leaves through break when the iterator runs out; leaving through the
                // while condition means a MainActivity was found, so the lines after it finish the
                // splash.
                do {
                    if (!iterator.hasNext()) {
                        break intentBlock;
                    }
                } while (!((Activity) iterator.next() instanceof MainActivity));
                splashActivity.finish();
                return Unit.INSTANCE;
            }
        }
        ViewBinding binding = splashActivity.binding;
        CommonAdUmManager.Companion holder = CommonAdUmManager.holder;
        if (binding != null) {
            // splash.json is kept if reading the channel name throws; otherwise the channel name
            // becomes the animation to load.
            String animationName = "splash.json";
            try {
                animationName = holder.getInstance().getUmAndUiService().getChannelName();
            } catch (Exception ignored) {
            }
            ((ActivitySplashBinding) splashActivity.binding).centerStrawberry.setAnimation(animationName);
        }
        // Sets the static launch count to 1 on every run rather than incrementing it.
        GlobalAppLifecycle.launchCount = 1;
        AndroidLogger.logMessage("splashActivity init onCreate " + System.currentTimeMillis());
        // Ads are preloaded whether or not the presenter exists.
        holder.getInstance().preloadAd(splashActivity);
        // Storage logging, first-open handling, the hidden_complete migration and launch recording
        // all run only when the presenter is set.
        if (splashActivity.presenter != null) {
            try {
                File filesDir = splashActivity.getFilesDir();
                Intrinsics.e(filesDir, "getFilesDir(...)");
                StatFs fs = new StatFs(filesDir.getAbsolutePath());
                // Both sizes are block counts times block size in long arithmetic; any failure
                // only logs an error line, and start-up carries on.
                long blockSizeLong = fs.getBlockSizeLong();
                long blockCountLong = fs.getBlockCountLong();
                AndroidLogger.logTagged("devlog",
                        "StorageInfo availableSpace = " + AppUtils.formatBytes(fs.getAvailableBlocksLong() * blockSizeLong)
                                + ", totalSpace = " + AppUtils.formatBytes(blockCountLong * blockSizeLong));
            } catch (Exception ignored) {
                AndroidLogger.logTagged("devlog", "StorageInfo get error");
            }
            // A missing first_open_app key counts as a first open.
            boolean isFirstOpen = PreferenceUtils.getBoolean(
                    PremiumState.getContext(), "first_open_app", true);
            // One timestamp, taken before the preference work, is passed to loadData.
            long currentTimeMillis = System.currentTimeMillis();
            if (isFirstOpen) {
                Context context = PremiumState.getContext();
                Intrinsics.e(context, "getContext(...)");
                CoroutinePrefHelper.INSTANCE.setString(context, "USER_ENTER_APP_VERSION", "26.3.1.2");
            }
            Context context = PremiumState.getContext();
            // The migration clears hidden_complete before setting the four per-section flags, so
            // it runs once for each time the flag is stored as true.
            if (SharedPrefs.getBoolean(context, "hidden_complete", false)) {
                SharedPrefs.putBoolean(context, "hidden_complete", false);
                SharedPrefs.putBoolean(context, "hidden_complete_category_pics", true);
                SharedPrefs.putBoolean(context, "hidden_complete_vip_pics", true);
                SharedPrefs.putBoolean(context, "hidden_complete_jigsaw", true);
                SharedPrefs.putBoolean(context, "hidden_complete_community_for_you", true);
            }
            // On a first open, the achieve-data-update flag is stored as true and loadData gets
            // true; other opens pass false.
            if (isFirstOpen) {
                AppPreferences prefs = AppPreferences.getInstance();
                Boolean trueValue = Boolean.TRUE;
                prefs.store.put(trueValue, "user_old_achieve_data_update");
                splashActivity.presenter.loadData(currentTimeMillis, true);
            } else {
                splashActivity.presenter.loadData(currentTimeMillis, false);
            }
        }
        Context context = PremiumState.getContext();
        Intrinsics.e(context, "getContext(...)");
        // Positive values grow by one and negative values shrink by one on each run, while 0 stays
        // 0: 3 becomes 4, and -2 becomes -3.
        int yearNewDialog = SharedPrefs.getInt(context, 1, "year_new_dialog");
        if (yearNewDialog >= 1) {
            Context context1 = PremiumState.getContext();
            Intrinsics.e(context1, "getContext(...)");
            SharedPrefs.putInt(context1, yearNewDialog + 1, "year_new_dialog");
        } else if (yearNewDialog <= -1) {
            Context context1 = PremiumState.getContext();
            Intrinsics.e(context1, "getContext(...)");
            SharedPrefs.putInt(context1, yearNewDialog - 1, "year_new_dialog");
        }
        return Unit.INSTANCE;
    }
}

/*
 * Entry point for deep links and for launches without an intent action. A VIEW intent with data
 * copies its id, CDKEY and CDKEY_1 query values into bonusParams. It then either finishes every
 * activity except MainActivity, when others are open, or starts the splash screen. A launch
 * without an action is logged as a push entry and sets pushLaunched; it starts the splash screen
 * only when no other activity is open.
 */
package com.melritor.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.melritor.databinding.ActivityEmptyBinding;
import com.melritor.ui.kt_activity.MainActivity;
import com.gardebex.free_diy.view.ActivityStack;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.FragmentActivityListener;
import com.telbelix.vick.integration.cache.Cache;
import com.gardebex.free_diy.view.AndroidLogger;

import java.util.ArrayList;

public class SchemeActivity extends BaseVbActivity<FragmentActivityListener, ActivityEmptyBinding> {
    /**
     * Not assigned in this class; when it is null the query values are skipped, but navigation
     * still runs.
     */
    public Cache<String, Object> bonusParams;
    public static boolean pushLaunched;

    public static void finishOtherActivities() {
        try {
            // Targets are collected first and finished in a second loop, so finish is never called
            // while the stack's own list is being iterated. Any exception is printed and
            // swallowed.
            ArrayList<Activity> destroyList = new ArrayList<>();
            for (Activity activity : ActivityStack.getInstance().getAllActivity()) {
                if (!(activity instanceof MainActivity)) {
                    destroyList.add(activity);
                }
            }
            if (destroyList.size() > 0) {
                for (Activity activity : destroyList) {
                    activity.finish();
                }
            }
            destroyList.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        String action = intent.getAction();
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = intent.getData();
            if (uri != null) {
                if (bonusParams != null) {
                    AndroidLogger.i("devtag", "uri = " + uri);
                    String param = uri.getQueryParameter("id");
                    if (param != null) {
                        bonusParams.put("bonusId", param);
                    }
                    param = uri.getQueryParameter("CDKEY");
                    if (param != null) {
                        bonusParams.put("limitBonusCode", param);
                    }
                    param = uri.getQueryParameter("CDKEY_1");
                    if (param != null) {
                        bonusParams.put("gemBonusCode", param);
                    }

                }
                int activitySize = ActivityStack.getInstance().getAllActivity().size();
                // A count above 1, for example 3, means other screens are open, so all of them
                // except MainActivity are finished. Otherwise the app starts fresh through the
                // splash screen, and this activity closes.
                if (activitySize > 1) {
                    finishOtherActivities();
                } else {
                    startActivity(new Intent(this, SplashActivity.class));
                    finish();
                }
            }
        } else if (action == null) {
            Analytics.logEvent("push_enter");
            pushLaunched = true;
            int activitySize = ActivityStack.getInstance().getAllActivity().size();
            if (activitySize <= 1) {
                startActivity(new Intent(this, SplashActivity.class));
            }
            finish();
        }
    }
}

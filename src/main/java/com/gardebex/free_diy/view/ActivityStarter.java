/*
 * Forwards launch requests from the ActivityLauncher interface to a wrapped Activity, but drops a
 * null Intent instead of passing it on.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

public final class ActivityStarter implements ActivityLauncher {

    @NonNull
    public final Activity activity;

    public ActivityStarter(@NonNull Activity activity) {
        this.activity = activity;
    }

    @Override
    public void startActivity(Intent intent) {
        // A null intent returns early and nothing is launched.
        if (intent == null) {
            return;
        }
        this.activity.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int i) {
        if (intent == null) {
            return;
        }
        this.activity.startActivityForResult(intent, i);
    }
}

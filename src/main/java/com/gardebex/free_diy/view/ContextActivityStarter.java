/*
 * Launches intents from a held Context. For launches that expect a result, it walks the
 * ContextWrapper chain to find the underlying Activity so the request code reaches it, and falls
 * back to a plain launch when none is found.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import androidx.annotation.NonNull;

public final class ContextActivityStarter implements ActivityLauncher {

    @NonNull
    public final Context context;

    public ContextActivityStarter(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public void startActivity(Intent intent) {
        // A null intent is ignored in both launch methods rather than passed to the platform.
        if (intent == null) {
            return;
        }
        this.context.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int i) {
        if (intent == null) {
            return;
        }
        Context context = this.context;
        Activity activity = null;
        // Unwrap context wrappers until an Activity is found
        while (true) {
            if (!(context instanceof Activity)) {
                // The walk stops at the first Activity, or when the context is not a
                // ContextWrapper, or when its base context is null.
                if (!(context instanceof ContextWrapper) || (context = ((ContextWrapper) context).getBaseContext()) == null) {
                    break;
                }
            } else {
                activity = (Activity) context;
                break;
            }
        }
        if (activity != null) {
            activity.startActivityForResult(intent, i);
        } else {
            // Without an Activity, the request code i is not passed on.
            startActivity(intent);
        }
    }
}

package com.gardebex.free_diy.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a web address, or an app's store page, in the app that handles it (browser, store).
 */
public final class UrlOpener {

    private UrlOpener() {
    }

    /**
     * Opens url with ACTION_VIEW; a context that is not an activity starts it in a new task.
     */
    public static void open(Context context, String url) {
        if (context == null || url == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AndroidLogger.i("UrlOpener", "no app for " + url);
        }
    }

    /**
     * Opens the store page of packageName, tagged with source as the install referrer; without a
     * store app the web page of the store is opened instead.
     */
    public static void openStore(Activity activity, String packageName, String source) {
        if (activity == null) {
            return;
        }
        String query = "?id=" + packageName + "&referrer=utm_source%3D" + source;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details" + query));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            open(activity, "https://play.google.com/store/apps/details" + query);
        }
    }
}

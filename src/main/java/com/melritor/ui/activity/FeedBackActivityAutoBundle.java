/*
 * Passes the goFeedbackUsage flag to FeedBackActivity as the isGoFeedbackUsage extra, through
 * either startActivity or startActivityForResult. bindIntentData reads the flag back onto the
 * activity.
 */
package com.melritor.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class FeedBackActivityAutoBundle {

    public boolean goFeedbackUsage;


    public static void bindIntentData(FeedBackActivity target, Intent intent) {
        Bundle bundle = intent.getBundleExtra("bundle");
        // Defaults to false when the extra is missing.
        target.goFeedbackUsage = (boolean) intent.getBooleanExtra("isGoFeedbackUsage", false);
    }


    public void startActivity(Context context) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        final Bundle bundle = new Bundle();
        intent.putExtra("isGoFeedbackUsage", goFeedbackUsage);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    /**
     * The context is cast to Activity, so any other Context throws ClassCastException, and a null
     * requestCode throws on unboxing.
     */
    public void startActivityForResult(Context context, final Integer requestCode) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        final Bundle bundle = new Bundle();
        intent.putExtra("isGoFeedbackUsage", goFeedbackUsage);
        intent.putExtra("bundle", bundle);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

}

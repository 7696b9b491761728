/*
 * Builds the intent that opens InvitedActivity with the showGuide flag under "isShowGuide" plus an
 * empty Bundle under "bundle", and reads the flag back into the activity.
 */
package com.melritor.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class InvitedActivityAutoBundle {

    public boolean showGuide;

    public static void bindIntentData(InvitedActivity target, Intent intent) {
        intent.getBundleExtra("bundle");
        // A missing extra gives false, so the first-visit guide may show.
        target.showGuide = intent.getBooleanExtra("isShowGuide", false);
    }

    public void startActivity(Context context) {
        Intent intent = new Intent(context, InvitedActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtra("isShowGuide", this.showGuide);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    /**
     * context must be an Activity, since it is cast to one before starting.
     */
    public void startActivityForResult(Context context, Integer requestCode) {
        Intent intent = new Intent(context, InvitedActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtra("isShowGuide", this.showGuide);
        intent.putExtra("bundle", bundle);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }
}

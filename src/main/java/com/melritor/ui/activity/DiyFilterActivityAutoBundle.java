/*
 * Builds the intent that opens DiyFilterActivity with the path extra plus an empty bundle extra,
 * and copies that path back into the activity's imagePath.
 */
package com.melritor.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class DiyFilterActivityAutoBundle {

    public static final String PATH = "path";
    public static final String BUNDLE = "bundle";

    public DiyFilterActivityAutoBundle() {
    }

    public void startActivity(Context context) {
        Intent intent = new Intent(context, DiyFilterActivity.class);
        Bundle bundle = new Bundle();

        // If path was never set, the extra is null and imagePath later reads null.
        intent.putExtra(PATH, this.path);
        intent.putExtra(BUNDLE, bundle);
        context.startActivity(intent);
    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException.
     */
    public void startActivityForResult(Context context, Integer requestCode) {
        Intent intent = new Intent(context, DiyFilterActivity.class);
        Bundle bundle = new Bundle();

        intent.putExtra(PATH, this.path);
        intent.putExtra(BUNDLE, bundle);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    public String path;

    public static void bindIntentData(DiyFilterActivity target, Intent intent) {
        intent.getBundleExtra(BUNDLE);

        target.imagePath = intent.getStringExtra(PATH);
    }
}

/*
 * Carries an image path and a flag into NewDiyFilterActivity. The launch methods put path,
 * finished (under the key "isFinished") and an empty bundle into an Intent, and bindIntentData
 * copies them back into imagePath and isDataLoaded.
 */
package com.melritor.ui.compose_activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class NewDiyFilterActivityAutoBundle {
    public String  path;
    public boolean finished;

    public static void bindIntentData(NewDiyFilterActivity target, Intent intent) {
        intent.getBundleExtra("bundle");
        target.imagePath = intent.getStringExtra("path");
        // If the extra is absent, the flag reads as false.
        target.isDataLoaded = intent.getBooleanExtra("isFinished", false);
    }

    public void startActivity(Context context) {
        Intent intent = new Intent(context, NewDiyFilterActivity.class);
        Bundle extras = new Bundle();
        intent.putExtra("path", path);
        intent.putExtra("isFinished", finished);
        intent.putExtra("bundle", extras);
        context.startActivity(intent);
    }

    /**
     * The context must be an Activity or the cast fails, and a null res throws on unboxing.
     */
    public void startActivityForResult(Context context, Integer res) {
        Intent intent = new Intent(context, NewDiyFilterActivity.class);
        Bundle extras = new Bundle();
        intent.putExtra("path", path);
        intent.putExtra("isFinished", finished);
        intent.putExtra("bundle", extras);
        ((Activity) context).startActivityForResult(intent, res);
    }
}

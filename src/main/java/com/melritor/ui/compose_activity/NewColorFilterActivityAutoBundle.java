/*
 * Carries an image path into NewColorFilterActivity. The launch methods put the path field and an
 * empty bundle into an Intent under fixed keys, and bindIntentData reads the path back into the
 * target's imagePath.
 */
package com.melritor.ui.compose_activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class NewColorFilterActivityAutoBundle {
    public String  path;

    public static void bindIntentData(NewColorFilterActivity target, Intent intent) {
        intent.getBundleExtra("bundle");
        target.imagePath = intent.getStringExtra("path");
    }

    public void startActivity(Context context) {
        Intent intent = new Intent(context, NewColorFilterActivity.class);
        Bundle extras = new Bundle();
        intent.putExtra("path", path);
        intent.putExtra("bundle", extras);
        context.startActivity(intent);
    }

    /**
     * The context must be an Activity or the cast throws ClassCastException, and res is unboxed,
     * so a null request code throws.
     */
    public void startActivityForResult(Context context, Integer res) {
        Intent intent = new Intent(context, NewColorFilterActivity.class);
        Bundle extras = new Bundle();
        intent.putExtra("path", path);
        intent.putExtra("bundle", extras);
        ((Activity) context).startActivityForResult(intent, res);
    }
}

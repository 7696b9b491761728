/*
 * Passes one flag, goToLoginActivity, to PixGemsActivity under the "isGoToLoginActivity" extra
 * key. Both start methods write it and bindIntentData reads it.
 */
package com.melritor.ui.compose_activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class PixGemsActivityAutoBundle {
  public boolean goToLoginActivity;

  public PixGemsActivityAutoBundle() {
  }

  public static void bindIntentData(PixGemsActivity target, Intent intent) {
    intent.getBundleExtra("bundle");
    // Stored as target.pendingLogin. A missing extra reads as false, matching the field's default.
    target.pendingLogin = intent.getBooleanExtra("isGoToLoginActivity", false);
  }

  public void startActivity(Context context) {
    Intent intent = new Intent(context, PixGemsActivity.class);
    Bundle bundle = new Bundle();

    intent.putExtra("isGoToLoginActivity", goToLoginActivity);
    intent.putExtra("bundle", bundle);
    context.startActivity(intent);
  }

  /**
   * context must be an Activity and requestCode must be non-null, or the cast or the unboxing
   * throws.
   */
  public void startActivityForResult(Context context, Integer requestCode) {
    Intent intent = new Intent(context, PixGemsActivity.class);
    Bundle bundle = new Bundle();

    intent.putExtra("isGoToLoginActivity", goToLoginActivity);
    intent.putExtra("bundle", bundle);
    ((Activity) context).startActivityForResult(intent, requestCode);
  }
}

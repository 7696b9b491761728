/*
 * Launches MessageNoticeActivity with no options set by the caller. Each start method builds the
 * Intent with a null "path" extra and an empty "bundle" extra.
 */
package com.melritor.ui.compose_activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class MessageNoticeActivityAutoBundle {
  public MessageNoticeActivityAutoBundle() {
  }

  public static void bindIntentData(MessageNoticeActivity target, Intent intent) {
    intent.getBundleExtra("bundle");
    intent.getStringExtra("path");
  }

  public void startActivity(Context context) {
    Intent intent = new Intent(context, MessageNoticeActivity.class);
    Bundle bundle = new Bundle();

    // The String cast picks the putExtra(String, String) overload, because a bare null literal
    // would match several overloads and not compile.
    intent.putExtra("path", (String) null);
    intent.putExtra("bundle", bundle);
    context.startActivity(intent);
  }

  /**
   * context must be an Activity, otherwise the cast throws ClassCastException.
   */
  public void startActivityForResult(Context context, Integer requestCode) {
    Intent intent = new Intent(context, MessageNoticeActivity.class);
    Bundle bundle = new Bundle();

    intent.putExtra("path", (String) null);
    intent.putExtra("bundle", bundle);
    ((Activity) context).startActivityForResult(intent, requestCode);
  }
}

package com.melritor.ui.compose_activity.user_info;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class UserInfoActivityAutoBundle {

  public String userId;

  /**
   * Copies the "userId" extra onto the activity; it is null when the intent carries no such extra.
   */
  public static void bindIntentData(UserInfoActivity activity, Intent intent) {
    Bundle bundle = intent.getBundleExtra("bundle");

    activity.userId = intent.getStringExtra("userId");
  }

  /**
   * Will start the activity {@link UserInfoActivity}
   */
  public void startActivity(Context context) {
    Intent intent = new Intent(context, UserInfoActivity.class);

    // args
    Bundle bundle = new Bundle();

    // setting values in Intent
    intent.putExtra("userId", userId);
    // An empty "bundle" extra is always attached; bindIntentData reads it but uses nothing from
    // it.
    intent.putExtra("bundle", bundle);
    context.startActivity(intent);
  }

  /**
   * Will start the activity {@link UserInfoActivity} for a result
   * @param requestCode if >= 0, this code will be returned in onActivityResult() when the activity exits.
   */
  public void startActivityForResult(Context context, Integer requestCode) {
    // The context is cast to Activity below, so this throws ClassCastException when given a
    // non-Activity context.
    Intent intent = new Intent(context, UserInfoActivity.class);

    // args
    Bundle bundle = new Bundle();

    // setting values in Intent
    intent.putExtra("userId", userId);
    intent.putExtra("bundle", bundle);
    ((Activity) context).startActivityForResult(intent, requestCode);
  }
}

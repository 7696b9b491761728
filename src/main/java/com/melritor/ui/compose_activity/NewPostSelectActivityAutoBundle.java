/*
 * Passes one int, itemTypeSelect, to NewPostSelectActivity. The start methods write it under the
 * "onItemTypeSelect" key and bindIntentData reads it back.
 */
package com.melritor.ui.compose_activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class NewPostSelectActivityAutoBundle {
  public int itemTypeSelect;

  public NewPostSelectActivityAutoBundle() {
  }

  public static void bindIntentData(NewPostSelectActivity target, Intent intent) {
    intent.getBundleExtra("bundle");
    // The value goes into target.initialPage. An Intent without the key yields 0, the same as an
    // unset itemTypeSelect.
    target.initialPage = intent.getIntExtra("onItemTypeSelect", 0);
  }

  public void startActivity(Context context) {
    Intent intent = new Intent(context, NewPostSelectActivity.class);
    Bundle bundle = new Bundle();

    intent.putExtra("onItemTypeSelect", itemTypeSelect);
    intent.putExtra("bundle", bundle);
    context.startActivity(intent);
  }

  /**
   * A null requestCode throws NullPointerException when it is unboxed to int.
   */
  public void startActivityForResult(Context context, Integer requestCode) {
    Intent intent = new Intent(context, NewPostSelectActivity.class);
    Bundle bundle = new Bundle();

    intent.putExtra("onItemTypeSelect", itemTypeSelect);
    intent.putExtra("bundle", bundle);
    ((Activity) context).startActivityForResult(intent, requestCode);
  }
}

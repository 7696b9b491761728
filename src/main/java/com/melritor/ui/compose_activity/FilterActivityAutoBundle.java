/*
 * Carries three launch options for FilterActivity. Callers fill the public fields and call a start
 * method, which writes them as Intent extras, and bindIntentData copies those extras back onto the
 * activity. A key changed on one side must change on the other.
 */
package com.melritor.ui.compose_activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class FilterActivityAutoBundle {
  public boolean diyMode;

  public boolean finished;

  public String path;

  public FilterActivityAutoBundle() {
  }

  /**
   * Keys do not match field names: "path" fills target.name and "isFinished" fills
   * target.hasLoaded. Absent booleans default to false.
   */
  public static void bindIntentData(FilterActivity target, Intent intent) {
    intent.getBundleExtra("bundle");
    target.name = intent.getStringExtra("path");
    target.isDiyMode = intent.getBooleanExtra("isDiyMode", false);
    target.hasLoaded = intent.getBooleanExtra("isFinished", false);
  }

  public void startActivity(Context context) {
    Intent intent = new Intent(context, FilterActivity.class);
    Bundle bundle = new Bundle();

    intent.putExtra("path", path);
    intent.putExtra("isDiyMode", diyMode);
    intent.putExtra("isFinished", finished);
    intent.putExtra("bundle", bundle);
    context.startActivity(intent);
  }

  /**
   * context must be an Activity, and a null requestCode throws NullPointerException when it is
   * unboxed to int.
   */
  public void startActivityForResult(Context context, Integer requestCode) {
    Intent intent = new Intent(context, FilterActivity.class);
    Bundle bundle = new Bundle();

    intent.putExtra("path", path);
    intent.putExtra("isDiyMode", diyMode);
    intent.putExtra("isFinished", finished);
    intent.putExtra("bundle", bundle);
    ((Activity) context).startActivityForResult(intent, requestCode);
  }
}

/*
 * Carries NewPost launch arguments through an Intent. The instance methods write path, postId,
 * actionTypeNum and sourceTagList under those same keys, plus an empty "bundle" extra. The static
 * bindIntentData reads them back onto a NewPostActivity, so both sides must keep the key names in
 * step.
 */
package com.melritor.ui.kt_activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

public class NewPostActivityAutoBundle {
  public String path;

  public long postId;

  public int actionTypeNum;

  public ArrayList<String> sourceTagList;

  public static void bindIntentData(NewPostActivity target, Intent intent) {
    final Intent finderIntent = intent;
    finderIntent.getBundleExtra("bundle");
    final Intent finderExtra = finderIntent;
    target.path = finderExtra.getStringExtra("path");
    // Missing numeric extras fall back to 0, while a missing path or tag list comes back as null.
    target.postId = finderExtra.getLongExtra("postId", 0L);
    target.actionTypeNum = finderExtra.getIntExtra("actionTypeNum", 0);
    target.sourceTagList = finderExtra.getStringArrayListExtra("sourceTagList");
  }

  public void startActivity(Context target) {
    Intent intent = new Intent(target, NewPostActivity.class);
    Bundle extentionBundle = new Bundle();
    intent.putExtra("path", this.path);
    intent.putExtra("postId", this.postId);
    intent.putExtra("actionTypeNum", this.actionTypeNum);
    intent.putStringArrayListExtra("sourceTagList", this.sourceTagList);
    intent.putExtra("bundle", extentionBundle);
    target.startActivity(intent);
  }

  /**
   * Writes the same extras as startActivity, but target is cast to Activity, so a non-Activity
   * Context throws ClassCastException, and a null requestCode throws NullPointerException on
   * unboxing.
   */
  public void startActivityForResult(Context target, Integer requestCode) {
    Intent intent = new Intent(target, NewPostActivity.class);
    Bundle extentionBundle = new Bundle();
    intent.putExtra("path", this.path);
    intent.putExtra("postId", this.postId);
    intent.putExtra("actionTypeNum", this.actionTypeNum);
    intent.putStringArrayListExtra("sourceTagList", this.sourceTagList);
    intent.putExtra("bundle", extentionBundle);
    ((Activity) target).startActivityForResult(intent, requestCode.intValue());
  }
}

/*
 * Passes one search tag to CommunitySearchActivity under the "tag" extra key. Both start methods
 * write it and bindIntentData reads it into target.searchTag.
 */
package com.melritor.ui.compose_activity.community_search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class CommunitySearchActivityAutoBundle {
  public String tag;

  public CommunitySearchActivityAutoBundle() {
  }

  public static void bindIntentData(CommunitySearchActivity target, Intent intent) {
    intent.getBundleExtra("bundle");
    // A missing or null tag leaves target.searchTag null.
    target.searchTag = intent.getStringExtra("tag");
  }

  public void startActivity(Context context) {
    Intent intent = new Intent(context, CommunitySearchActivity.class);
    Bundle bundle = new Bundle();

    intent.putExtra("tag", tag);
    intent.putExtra("bundle", bundle);
    context.startActivity(intent);
  }

  /**
   * context must be an Activity, since only an Activity has startActivityForResult, and a null
   * requestCode fails when it is unboxed.
   */
  public void startActivityForResult(Context context, Integer requestCode) {
    Intent intent = new Intent(context, CommunitySearchActivity.class);
    Bundle bundle = new Bundle();

    intent.putExtra("tag", tag);
    intent.putExtra("bundle", bundle);
    ((Activity) context).startActivityForResult(intent, requestCode);
  }
}

/*
 * Hands a RankActivity its adapter through the activity's setAdapter method rather than a field
 * write.
 */
package com.melritor.ui.activity;

import com.melritor.adapter.RankRecycleViewAdapter;

public final class RankActivity_MembersInjector {
  public static void injectMAdapter(RankActivity instance, RankRecycleViewAdapter mAdapter) {
    instance.setAdapter(mAdapter);
  }
}

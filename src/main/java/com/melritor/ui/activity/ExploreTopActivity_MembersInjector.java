/*
 * Static setters that store a RecyclerTopAdapter, a GridLayoutManager and a divider decoration on
 * an ExploreTopActivity, each as a plain assignment of the given reference to the matching field.
 */
package com.melritor.ui.activity;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.RecyclerTopAdapter;

public final class ExploreTopActivity_MembersInjector {
  public static void injectMTopAdapter(ExploreTopActivity instance,
      RecyclerTopAdapter mTopAdapter) {
    instance.adapter = mTopAdapter;
  }

  public static void injectMGridLayoutManager(ExploreTopActivity instance,
      GridLayoutManager mGridLayoutManager) {
    instance.layoutManager = mGridLayoutManager;
  }

  public static void injectMItemDecoration(ExploreTopActivity instance,
      GridDividerItemDecoration mItemDecoration) {
    instance.itemDecoration = mItemDecoration;
  }
}

/*
 * Static setters that store the adapter, grid layout manager and divider decoration of an
 * ExploreNewArrivalsActivity, each by plain assignment.
 */
package com.melritor.ui.activity;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.RecyclerNewArrivalsAdapter;

public final class ExploreNewArrivalsActivity_MembersInjector {
  /**
   * The parameter name mentions daily, but the type and target field hold the new-arrivals
   * adapter.
   */
  public static void injectMNewDailyAdapter(ExploreNewArrivalsActivity instance,
      RecyclerNewArrivalsAdapter mNewDailyAdapter) {
    instance.adapter = mNewDailyAdapter;
  }

  public static void injectMGridLayoutManager(ExploreNewArrivalsActivity instance,
      GridLayoutManager mGridLayoutManager) {
    instance.layoutManager = mGridLayoutManager;
  }

  public static void injectMItemDecoration(ExploreNewArrivalsActivity instance,
      GridDividerItemDecoration mItemDecoration) {
    instance.itemDecoration = mItemDecoration;
  }
}

/*
 * Static setters that give an ExploreJigsawActivity a jigsaw list adapter, a LinearLayoutManager
 * and a divider decoration, stored under the short field names adapter, layoutManager and
 * itemDecoration.
 */
package com.melritor.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.RecyclerJigsawActivityAdapter;

public final class ExploreJigsawActivity_MembersInjector {
  public static void injectMRecycleExploreJigsawAdapter(ExploreJigsawActivity instance,
      RecyclerJigsawActivityAdapter mRecycleExploreJigsawAdapter) {
    instance.adapter = mRecycleExploreJigsawAdapter;
  }

  public static void injectMLinearLayoutManager(ExploreJigsawActivity instance,
      LinearLayoutManager mLinearLayoutManager) {
    instance.layoutManager = mLinearLayoutManager;
  }

  /**
   * A grid divider decoration is paired here with a linear layout manager rather than a grid one.
   */
  public static void injectMGridDividerItemDecoration(ExploreJigsawActivity instance,
      GridDividerItemDecoration mGridDividerItemDecoration) {
    instance.itemDecoration = mGridDividerItemDecoration;
  }
}

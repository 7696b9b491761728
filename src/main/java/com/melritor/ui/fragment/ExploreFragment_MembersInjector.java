/*
 * Equips an ExploreFragment with its ExploreItem list, RecycleExploreAdapter, linear layout
 * manager, divider decoration and a shared String-to-Object cache. Every method is a single field
 * write. Several field names differ from the parameter names: the cache lands in dataCache and the
 * adapter in adapter.
 */
package com.melritor.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telbelix.vick.integration.cache.Cache;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.RecycleExploreAdapter;
import com.melritor.bean.ExploreItem;

import java.util.List;

public final class ExploreFragment_MembersInjector {
  public static void injectMExploreItems(ExploreFragment instance,
      List<ExploreItem> mExploreItems) {
    // The list is shared by reference, so later changes through the supplied list show up in the
    // fragment.
    instance.exploreItems = mExploreItems;
  }

  public static void injectMExploreAdapter(ExploreFragment instance,
      RecycleExploreAdapter mExploreAdapter) {
    instance.adapter = mExploreAdapter;
  }

  public static void injectMLinearLayoutManager(ExploreFragment instance,
      LinearLayoutManager mLinearLayoutManager) {
    instance.layoutManager = mLinearLayoutManager;
  }

  public static void injectMGlobalCache(ExploreFragment instance,
      Cache<String, Object> mGlobalCache) {
    instance.dataCache = mGlobalCache;
  }

  public static void injectMGridDividerItemDecoration(ExploreFragment instance,
      GridDividerItemDecoration mGridDividerItemDecoration) {
    instance.itemDecoration = mGridDividerItemDecoration;
  }
}

/*
 * Supplies an ArtWorkBaseFragment with its artwork list, RecyclerMineAdapter, grid layout manager,
 * divider decoration and shared cache. Each static method writes one field directly with no
 * checks. A null argument is stored as null, and a null instance throws NullPointerException.
 */
package com.melritor.ui.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telbelix.vick.integration.cache.Cache;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.RecyclerMineAdapter;
import com.melritor.dao.bean.ArtWork;

import java.util.ArrayList;

public final class ArtWorkBaseFragment_MembersInjector {
  public static void injectMData(ArtWorkBaseFragment instance, ArrayList<ArtWork> mData) {
    // Only the reference is stored, so the fragment and whoever supplied the ArrayList share the
    // same list object.
    instance.artWorks = mData;
  }

  public static void injectMAdapter(ArtWorkBaseFragment instance, RecyclerMineAdapter mAdapter) {
    instance.mineAdapter = mAdapter;
  }

  public static void injectMGridLayoutManager(ArtWorkBaseFragment instance,
      GridLayoutManager mGridLayoutManager) {
    instance.gridLayoutManager = mGridLayoutManager;
  }

  public static void injectMGridItemDecoration(ArtWorkBaseFragment instance,
      GridDividerItemDecoration mGridItemDecoration) {
    instance.itemDecoration = mGridItemDecoration;
  }

  public static void injectMCache(ArtWorkBaseFragment instance, Cache<String, Object> mCache) {
    // The cache ends up in the field named mineData.
    instance.mineData = mCache;
  }
}

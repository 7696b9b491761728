/*
 * Supplies an AchieveGrowthFragment with its GrowthBadgesAdapter, a linear layout manager and a
 * grid divider decoration. Each static method makes one unchecked field assignment, so a null
 * argument is stored as null.
 */
package com.melritor.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.GrowthBadgesAdapter;

public final class AchieveGrowthFragment_MembersInjector {
  public static void injectMAdapter(AchieveGrowthFragment instance, GrowthBadgesAdapter mAdapter) {
    // The parameter is mAdapter, but the target field is growthAdapter.
    instance.growthAdapter = mAdapter;
  }

  public static void injectMLinearLayoutManager(AchieveGrowthFragment instance,
      LinearLayoutManager mLinearLayoutManager) {
    instance.layoutManager = mLinearLayoutManager;
  }

  public static void injectMGridDividerItemDecoration(AchieveGrowthFragment instance,
      GridDividerItemDecoration mGridDividerItemDecoration) {
    instance.itemDecoration = mGridDividerItemDecoration;
  }
}

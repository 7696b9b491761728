/*
 * Static setters that hand a MoreDetailActivity its adapter, bonus data, cache, layout and
 * divider, plus a Provider of bonus id lists. Each value goes straight into a field named for its
 * role rather than for its parameter.
 */
package com.melritor.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telbelix.vick.integration.cache.Cache;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.MoreAdapter;
import com.melritor.bean.bonus_data.BonusBean;

import java.util.List;

import javax.inject.Provider;

public final class MoreDetailActivity_MembersInjector {
  public static void injectMMoreAdapter(MoreDetailActivity instance, MoreAdapter mMoreAdapter) {
    instance.adapter = mMoreAdapter;
  }

  public static void injectMData(MoreDetailActivity instance, List<BonusBean> mData) {
    instance.bonusBeans = mData;
  }

  public static void injectMCache(MoreDetailActivity instance, Cache<String, Object> mCache) {
    instance.params = mCache;
  }

  public static void injectMLinearLayoutManager(MoreDetailActivity instance,
      LinearLayoutManager mLinearLayoutManager) {
    instance.layoutManager = mLinearLayoutManager;
  }

  public static void injectMGridDividerItemDecoration(MoreDetailActivity instance,
      GridDividerItemDecoration mGridDividerItemDecoration) {
    instance.dividerDecoration = mGridDividerItemDecoration;
  }

  /**
   * A javax.inject Provider is stored instead of a list, so the ids are only produced when the
   * activity calls get(). Depending on how the provider is bound, each get() may return a fresh
   * list.
   */
  public static void injectMBonusIds(MoreDetailActivity instance,
      Provider<List<String>> mBonusIds) {
    instance.bonusIds = mBonusIds;
  }
}

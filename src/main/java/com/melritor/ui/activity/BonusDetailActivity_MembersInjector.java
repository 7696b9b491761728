/*
 * Static setters that give a BonusDetailActivity a shared cache, its bonus list display pieces and
 * a BonusModel. Each one assigns the caller's reference directly, so the activity and the caller
 * hold the same object.
 */
package com.melritor.ui.activity;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telbelix.vick.integration.cache.Cache;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.BonusDetailAdapter;
import com.melritor.mvp.presenter.BonusModel;

public final class BonusDetailActivity_MembersInjector {
  /**
   * The cache maps String keys to Object values, so code that reads extrasCache has to cast what
   * it fetches.
   */
  public static void injectMCache(BonusDetailActivity instance,
      Cache<String, Object> mCache) {
    instance.extrasCache = mCache;
  }

  public static void injectMBonusAdapter(BonusDetailActivity instance,
      BonusDetailAdapter mBonusAdapter) {
    instance.bonusAdapter = mBonusAdapter;
  }

  public static void injectMGridLayoutManager(BonusDetailActivity instance,
      GridLayoutManager mGridLayoutManager) {
    instance.layoutManager = mGridLayoutManager;
  }

  public static void injectMGridDividerItemDecoration(BonusDetailActivity instance,
      GridDividerItemDecoration mGridDividerItemDecoration) {
    instance.dividerDecoration = mGridDividerItemDecoration;
  }

  /**
   * The parameter is named after downloads, but the value is a BonusModel and goes into
   * bonusModel.
   */
  public static void injectMDownloadModel(BonusDetailActivity instance,
      BonusModel mDownloadModel) {
    instance.bonusModel = mDownloadModel;
  }
}

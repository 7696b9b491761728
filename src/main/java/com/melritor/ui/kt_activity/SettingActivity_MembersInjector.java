package com.melritor.ui.kt_activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telbelix.vick.integration.cache.Cache;
import com.telbelix.vick.integration.repository.RepositoryManager;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.RecyclerMusicAdapter;
import com.melritor.badges.AchieveBadgeManager;

/**
 * Setters for SettingActivity. Each stores its argument unchanged and returns nothing.
 */
public final class SettingActivity_MembersInjector  {
  /**
   * The field is named mLinearLayout but holds a LinearLayoutManager. The setter name copies the
   * field name.
   */
  public static void injectMLinearLayout(SettingActivity instance,
      LinearLayoutManager mLinearLayout) {
    instance.setLayoutManager(mLinearLayout);
  }

  public static void injectMMusicAdapter(SettingActivity instance,
      RecyclerMusicAdapter mMusicAdapter) {
    instance.setMusicAdapter(mMusicAdapter);
  }

  public static void injectMGridDividerItemDecoration(SettingActivity instance,
      GridDividerItemDecoration mGridDividerItemDecoration) {
    instance.setItemDecoration(mGridDividerItemDecoration);
  }

  public static void injectMAchieveBadgeManager(SettingActivity instance,
      AchieveBadgeManager mAchieveBadgeManager) {
    instance.mAchieveBadgeManager = mAchieveBadgeManager;
  }

  /**
   * This stores a RepositoryManager in a field named mRepositoryManager. NewColorActivity keeps
   * the same type in mRetrofitManager.
   */
  public static void injectMRepositoryManager(SettingActivity instance,
      RepositoryManager mRepositoryManager) {
    instance.setHttpService(mRepositoryManager);
  }

  public static void injectMCache(SettingActivity instance, Cache<String, Object> mCache) {
    instance.setExtraData(mCache);
  }
}

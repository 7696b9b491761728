/*
 * Static setters that hand an AchieveWallActivity its list-display and badge dependencies, each by
 * assigning the given reference to a package-visible field with no null check.
 */
package com.melritor.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.AchieveWallAdapter;
import com.melritor.badges.AchieveBadgeManager;

public final class AchieveWallActivity_MembersInjector {
  public static void injectMAdapter(AchieveWallActivity instance,
      AchieveWallAdapter mAdapter) {
    instance.adapter = mAdapter;
  }

  public static void injectMLinearLayoutManager(AchieveWallActivity instance,
      LinearLayoutManager mLinearLayoutManager) {
    instance.layoutManager = mLinearLayoutManager;
  }

  public static void injectMGridDividerItemDecoration(AchieveWallActivity instance,
      GridDividerItemDecoration mGridDividerItemDecoration) {
    instance.itemDecoration = mGridDividerItemDecoration;
  }

  /**
   * The badge manager is stored in achieveManager; the method name follows the parameter rather
   * than the field.
   */
  public static void injectMAchieveBadgeManager(AchieveWallActivity instance,
      AchieveBadgeManager mAchieveBadgeManager) {
    instance.achieveManager = mAchieveBadgeManager;
  }
}

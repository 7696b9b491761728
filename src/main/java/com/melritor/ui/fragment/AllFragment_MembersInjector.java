/*
 * Stores a RecyclerAllAdapter and an AchieveBadgeManager in an AllFragment. The badge manager goes
 * into the field named achieveTracker.
 */
package com.melritor.ui.fragment;

import com.melritor.adapter.RecyclerAllAdapter;
import com.melritor.badges.AchieveBadgeManager;

public final class AllFragment_MembersInjector {
  public static void injectMAdapter(AllFragment instance, RecyclerAllAdapter mAdapter) {
    instance.allAdapter = mAdapter;
  }

  public static void injectMAchieveBadgeManager(AllFragment instance,
      AchieveBadgeManager mAchieveBadgeManager) {
    instance.achieveTracker = mAchieveBadgeManager;
  }
}

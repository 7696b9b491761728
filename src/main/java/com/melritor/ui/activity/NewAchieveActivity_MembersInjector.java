/*
 * Static setters that give a NewAchieveActivity a pager adapter, a task manager and a badge
 * manager, stored as pagerAdapter, taskManager and achieveManager.
 */
package com.melritor.ui.activity;

import androidx.fragment.app.FragmentPagerAdapter;

import com.melritor.badges.AchieveBadgeManager;
import com.melritor.task.TaskManager;

public final class NewAchieveActivity_MembersInjector {
  /**
   * The parameter is typed as the base FragmentPagerAdapter, so any subclass can be supplied.
   */
  public static void injectMAdapter(NewAchieveActivity instance, FragmentPagerAdapter mAdapter) {
    instance.pagerAdapter = mAdapter;
  }

  public static void injectMTaskManager(NewAchieveActivity instance, TaskManager mTaskManager) {
    instance.taskManager = mTaskManager;
  }

  public static void injectMAchieveBadgeManager(NewAchieveActivity instance,
      AchieveBadgeManager mAchieveBadgeManager) {
    instance.achieveManager = mAchieveBadgeManager;
  }
}

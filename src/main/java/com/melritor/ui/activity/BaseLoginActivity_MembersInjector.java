/*
 * Generic static setters that place a task manager and a badge manager on any BaseLoginActivity,
 * whatever its presenter and view-binding types. Each method declares its own P and V bounds
 * matching the activity's.
 */
package com.melritor.ui.activity;

import androidx.viewbinding.ViewBinding;

import com.telbelix.vick.mvp.BaseModel;
import com.melritor.badges.AchieveBadgeManager;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.task.TaskManager;

public final class BaseLoginActivity_MembersInjector<P extends BaseLoginPresenter<? extends BaseModel>, V extends ViewBinding> {
  public static <P extends BaseLoginPresenter<? extends BaseModel>,V extends ViewBinding> void injectMTaskManager(
      BaseLoginActivity<P, V> instance, TaskManager mTaskManager) {
    instance.userTaskManager = mTaskManager;
  }

  /**
   * The AchieveBadgeManager is stored in the field loginHelper, so code that reads loginHelper
   * gets this badge manager.
   */
  public static <P extends BaseLoginPresenter<? extends BaseModel>,V extends ViewBinding> void injectMAchieveBadgeManager(
      BaseLoginActivity<P, V> instance, AchieveBadgeManager mAchieveBadgeManager) {
    instance.loginHelper = mAchieveBadgeManager;
  }
}

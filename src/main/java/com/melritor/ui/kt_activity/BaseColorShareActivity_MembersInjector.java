/*
 * Static helpers that hand three injected managers to a BaseColorShareActivity through its
 * setters, one per method; nothing is kept here and the calls need no fixed order. Each method
 * declares its own P and V bounds, matching the activity's, so it accepts an instance with any
 * allowed type arguments.
 */
package com.melritor.ui.kt_activity;

import androidx.viewbinding.ViewBinding;

import com.gardebex.free_diy.view.Marker3;
import com.melritor.badges.AchieveBadgeManager;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.mvp.presenter.BaseSharePresenter;
import com.melritor.task.TaskManager;

public final class BaseColorShareActivity_MembersInjector<P extends BaseSharePresenter<? extends Marker3>, V extends ViewBinding>  {
  public static <P extends BaseSharePresenter<? extends Marker3>, V extends ViewBinding> void injectMTaskManager(
      BaseColorShareActivity<P, V> instance, TaskManager mTaskManager) {
    // The task manager is passed to setSaveProgressDialog, so that setter has to take a
    // TaskManager.
    instance.setSaveProgressDialog(mTaskManager);
  }

  public static <P extends BaseSharePresenter<? extends Marker3>, V extends ViewBinding> void injectMAchieveBadgeManager(
      BaseColorShareActivity<P, V> instance, AchieveBadgeManager mAchieveBadgeManager) {
    // The badge manager is passed to setPictureList.
    instance.setPictureList(mAchieveBadgeManager);
  }

  public static <P extends BaseSharePresenter<? extends Marker3>, V extends ViewBinding> void injectMNewLockFunction(
      BaseColorShareActivity<P, V> instance, LockFunctionManager mNewLockFunction) {
    instance.setLockFunctionManager(mNewLockFunction);
  }
}

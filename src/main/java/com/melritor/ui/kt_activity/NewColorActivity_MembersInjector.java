/*
 * Assigns nine injected collaborators to fields of a NewColorActivity, which lives in another
 * package, so each target field must be public. Method names and field names often differ, so
 * renaming a field means changing the matching line here.
 */
package com.melritor.ui.kt_activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telbelix.vick.integration.repository.RepositoryManager;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.ab_test.ColorImageManager;
import com.melritor.adapter.NewSelectorFinishColorAdapter;
import com.melritor.badges.AchieveBadgeManager;
import com.melritor.common.AnalyticsFun;
import com.melritor.task.TaskManager;
import com.melritor.ui.activity.NewColorActivity;

public final class NewColorActivity_MembersInjector  {
  public static void injectMLinearLayoutManager(NewColorActivity instance,
      LinearLayoutManager mLinearLayoutManager) {
    instance.layoutManager = mLinearLayoutManager;
  }

  public static void injectMGridDividerItemDecoration(NewColorActivity instance,
      GridDividerItemDecoration mGridDividerItemDecoration) {
    instance.gridDecoration = mGridDividerItemDecoration;
  }

  public static void injectMNewSelectorColorAdapter(NewColorActivity instance,
      NewSelectorFinishColorAdapter mNewSelectorColorAdapter) {
    // The NewSelectorFinishColorAdapter goes into finishColorAdapter.
    instance.finishColorAdapter = mNewSelectorColorAdapter;
  }

  public static void injectMAnalyticsFun(NewColorActivity instance,
      AnalyticsFun mAnalyticsFun) {
    // The AnalyticsFun instance is stored as analyticsFunction.
    instance.analyticsFunction = mAnalyticsFun;
  }

  public static void injectMColorImageManager(NewColorActivity instance,
      ColorImageManager mColorImageManager) {
    instance.mColorImageManager = mColorImageManager;
  }

  public static void injectMTaskManager(NewColorActivity instance,
      TaskManager mTaskManager) {
    // The task manager goes into taskManager.
    instance.taskManager = mTaskManager;
  }

  public static void injectMAchieveBadgeManager(NewColorActivity instance,
      AchieveBadgeManager mAchieveBadgeManager) {
    // The badge manager lands in the field toolFun.
    instance.toolFun = mAchieveBadgeManager;
  }

  public static void injectMRetrofitManager(NewColorActivity instance,
      RepositoryManager mRetrofitManager) {
    // The RepositoryManager, called a retrofit manager here, is stored in mRetrofitManager.
    instance.mRetrofitManager = mRetrofitManager;
  }
}

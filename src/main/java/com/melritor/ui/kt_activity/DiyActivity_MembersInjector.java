package com.melritor.ui.kt_activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.DiySelectColorAdapter;
import com.melritor.task.TaskManager;

/**
 * These are direct field setters for DiyActivity. Each one replaces the field with no check, so
 * passing null leaves that field null.
 */
public final class DiyActivity_MembersInjector  {
  public static void injectMAdapter(DiyActivity instance,
      DiySelectColorAdapter mAdapter) {
    instance.setColorAdapter(mAdapter);
  }

  public static void injectMGridDividerItemDecoration(DiyActivity instance,
      GridDividerItemDecoration mGridDividerItemDecoration) {
    instance.setGridDecoration(mGridDividerItemDecoration);
  }

  /**
   * This stores whatever instance it is given. Any sharing of the layout manager between views
   * depends on how the caller supplies it.
   */
  public static void injectMLinearLayoutManager(DiyActivity instance,
      LinearLayoutManager mLinearLayoutManager) {
    instance.setLayoutManager(mLinearLayoutManager);
  }

  public static void injectMTaskManager(DiyActivity instance,
      TaskManager mTaskManager) {
    instance.mTaskManager = mTaskManager;
  }
}

/*
 * Assigns a divider decoration, a task list adapter and a grid layout manager directly to public
 * fields of an InvitedActivity, which lives in another package.
 */
package com.melritor.ui.kt_activity;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.InvitedTaskListAdapter;
import com.melritor.ui.activity.InvitedActivity;

public final class InvitedActivity_MembersInjector  {
  public static void injectMGridDividerItemDecoration(InvitedActivity instance,
      GridDividerItemDecoration mGridDividerItemDecoration) {
    instance.itemDecoration = mGridDividerItemDecoration;
  }

  public static void injectMAdapter(InvitedActivity instance,
      InvitedTaskListAdapter mAdapter) {
    instance.taskListAdapter = mAdapter;
  }

  public static void injectMLinearLayoutManager(InvitedActivity instance,
      GridLayoutManager mLinearLayoutManager) {
    // Despite its parameter name, this layout manager is a GridLayoutManager, stored in
    // layoutManager.
    instance.layoutManager = mLinearLayoutManager;
  }
}

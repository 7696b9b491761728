/*
 * Writes six injected collaborators straight into fields of a DragJigsawActivity, one per method,
 * with no setter in between, so each value is stored exactly as passed, null included.
 */
package com.melritor.ui.kt_activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.DragBottomAdapter;
import com.melritor.adapter.DragContentItemAdapter;
import com.melritor.badges.AchieveBadgeManager;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.ui.activity.DragJigsawActivity;

public final class DragJigsawActivity_MembersInjector  {
  public static void injectMAdapter(DragJigsawActivity instance,
      DragBottomAdapter mAdapter) {
    // DragJigsawActivity sits in another package, so every field assigned here must be public;
    // narrowing any of them stops this class from compiling.
    instance.bottomAdapter = mAdapter;
  }

  public static void injectMContentAdapter(DragJigsawActivity instance,
      DragContentItemAdapter mContentAdapter) {
    instance.contentAdapter = mContentAdapter;
  }

  public static void injectMLinearLayoutManager(DragJigsawActivity instance,
      LinearLayoutManager mLinearLayoutManager) {
    // The injected linear layout manager lands in bottomLayoutManager, beside bottomAdapter and
    // bottomItemDecoration.
    instance.bottomLayoutManager = mLinearLayoutManager;
  }

  public static void injectMGridDividerItemDecoration(DragJigsawActivity instance,
      GridDividerItemDecoration mGridDividerItemDecoration) {
    instance.bottomItemDecoration = mGridDividerItemDecoration;
  }

  /**
   * The lock manager goes into the field lockManager, the name its readers use.
   */
  public static void injectMNewLockFunction(DragJigsawActivity instance,
      LockFunctionManager mNewLockFunction) {
    instance.lockManager = mNewLockFunction;
  }

  public static void injectAchieveBadgeManager(DragJigsawActivity instance,
      AchieveBadgeManager achieveBadgeManager) {
    instance.achieveBadgeManager = achieveBadgeManager;
  }
}

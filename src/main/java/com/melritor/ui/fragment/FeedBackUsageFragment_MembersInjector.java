/*
 * Injects the feedback-picture adapter, a layout manager, a divider decoration, a CreamExtends
 * host and a FeedBackPresenter into a FeedBackUsageFragment. Each static method does one direct
 * field assignment, so the injection order does not matter. Any argument, null included, is stored
 * unchanged.
 */
package com.melritor.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.FeedbackUsagePictureAdapter;
import com.melritor.mvp.presenter.FeedBackPresenter;
import com.melritor.ui.activity.CreamExtends;

public final class FeedBackUsageFragment_MembersInjector {
  public static void injectMFeedbackUsagePictureAdapter(FeedBackUsageFragment instance,
      FeedbackUsagePictureAdapter mFeedbackUsagePictureAdapter) {
    instance.adapter = mFeedbackUsagePictureAdapter;
  }

  /**
   * The parameter is named mGridLayoutManager but typed LinearLayoutManager. A GridLayoutManager,
   * which extends LinearLayoutManager, is accepted as well as a plain one.
   */
  public static void injectMGridLayoutManager(FeedBackUsageFragment instance,
      LinearLayoutManager mGridLayoutManager) {
    instance.layoutManager = mGridLayoutManager;
  }

  public static void injectMGridDividerItemDecoration(FeedBackUsageFragment instance,
      GridDividerItemDecoration mGridDividerItemDecoration) {
    instance.itemDecoration = mGridDividerItemDecoration;
  }

  public static void injectMCreamExtends(FeedBackUsageFragment instance,
      CreamExtends mCreamExtends) {
    instance.creamHost = mCreamExtends;
  }

  public static void injectMFeedBackPresenter(FeedBackUsageFragment instance,
      FeedBackPresenter mFeedBackPresenter) {
    instance.presenter = mFeedBackPresenter;
  }
}

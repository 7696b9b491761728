/*
 * Static setters that give an FAQActivity its layout manager, its adapter and the list of
 * FaqModule.FAQ entries to show.
 */
package com.melritor.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melritor.adapter.FaqAdapter;
import com.melritor.di.module.FaqModule;

import java.util.List;

public final class FAQActivity_MembersInjector {
  public static void injectMLinearLayoutManager(FAQActivity instance,
      LinearLayoutManager mLinearLayoutManager) {
    instance.layoutManager = mLinearLayoutManager;
  }

  public static void injectMFaqAdapter(FAQActivity instance, FaqAdapter mFaqAdapter) {
    instance.adapter = mFaqAdapter;
  }

  /**
   * The question list is stored as items, and the activity holds the caller's list itself.
   */
  public static void injectMQuestions(FAQActivity instance, List<FaqModule.FAQ> mQuestions) {
    instance.items = mQuestions;
  }
}

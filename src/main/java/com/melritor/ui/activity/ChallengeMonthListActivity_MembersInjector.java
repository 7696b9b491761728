/*
 * Static setters that fill a ChallengeMonthListActivity's list display fields and its year map.
 * Here each field carries the same name as its injector parameter.
 */
package com.melritor.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.ChallengeListAdapter;
import com.melritor.bean.challenge_data.ChallengeBean;

import java.util.List;
import java.util.Map;

public final class ChallengeMonthListActivity_MembersInjector {
  public static void injectMAdapter(ChallengeMonthListActivity instance,
      ChallengeListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(ChallengeMonthListActivity instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMGridDividerItemDecoration(ChallengeMonthListActivity instance,
      GridDividerItemDecoration mGridDividerItemDecoration) {
    instance.mGridDividerItemDecoration = mGridDividerItemDecoration;
  }

  /**
   * Each String key leads to a list of ChallengeMonthBean entries. The activity receives the
   * caller's map itself, so changes made through either reference are seen by both.
   */
  public static void injectMYearChallengeMap(ChallengeMonthListActivity instance,
      Map<String, List<ChallengeBean.ChallengeMonthBean>> mYearChallengeMap) {
    instance.mYearChallengeMap = mYearChallengeMap;
  }
}

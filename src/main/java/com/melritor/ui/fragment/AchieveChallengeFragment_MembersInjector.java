/*
 * Fills three RecyclerView-related fields of an AchieveChallengeFragment: the badges adapter, a
 * linear layout manager and a grid divider decoration. Each static method stands alone and only
 * overwrites its own field, so the three can run in any order.
 */
package com.melritor.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.ChallengeBadgesAdapter;

public final class AchieveChallengeFragment_MembersInjector {
  public static void injectMAdapter(AchieveChallengeFragment instance,
      ChallengeBadgesAdapter mAdapter) {
    // The adapter lands in challengeAdapter, not a field named like the parameter. A null instance
    // throws NullPointerException.
    instance.challengeAdapter = mAdapter;
  }

  public static void injectMLinearLayoutManager(AchieveChallengeFragment instance,
      LinearLayoutManager mLinearLayoutManager) {
    instance.layoutManager = mLinearLayoutManager;
  }

  public static void injectMGridDividerItemDecoration(AchieveChallengeFragment instance,
      GridDividerItemDecoration mGridDividerItemDecoration) {
    instance.itemDecoration = mGridDividerItemDecoration;
  }
}

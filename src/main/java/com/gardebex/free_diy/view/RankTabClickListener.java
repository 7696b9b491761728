/*
 * Click handler that moves the rank pager to the global tab: it asks the activity's adapter for
 * that tab's position and sets the binding's rankContainer to it.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.melritor.adapter.RankRecycleViewAdapter;
import com.melritor.databinding.ActivityRankLayoutBinding;
import com.melritor.ui.activity.RankActivity;

public final class RankTabClickListener implements View.OnClickListener {

    public final RankActivity activity;
    public final ActivityRankLayoutBinding binding;

    public RankTabClickListener(RankActivity rankActivity, ActivityRankLayoutBinding viewBinding) {
        this.activity = rankActivity;
        this.binding = viewBinding;
    }

    @Override
    public final void onClick(View view) {
        RankActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ActivityRankLayoutBinding this_run = this.binding;
        Intrinsics.checkNotNullParameter(this_run, "$this_run");
        RankRecycleViewAdapter rankRecycleViewAdapter = this$0.getAdapter();
        // A missing adapter is treated like a missing tab: both give -1, and then the click
        // neither switches pages nor logs.
        int position = rankRecycleViewAdapter != null ? rankRecycleViewAdapter.findPosition("global") : -1;
        if (position != -1) {
            this_run.rankContainer.setCurrentItem(position);
            Analytics.logEvent("rank_click", "worldwide");
        }
    }
}

/*
 * Sets the collapsing toolbar's minimum height to the action bar's current height. Before the
 * action bar has been laid out, getHeight returns 0, so running this early sets a minimum of 0.
 */
package com.gardebex.free_diy.view;

import com.melritor.databinding.ActivityChallengeDetailNewLayoutBinding;
import com.melritor.ui.activity.ChallengeDetailActivity;

public final class ChallengeDetailLayoutRunnable implements Runnable {
	
	public final ChallengeDetailActivity activity;
	
	public ChallengeDetailLayoutRunnable(ChallengeDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		int i = ChallengeDetailActivity.DEFAULT_INDEX;
		ActivityChallengeDetailNewLayoutBinding binding = activity.binding;
		binding.collapsingToolbar.setMinimumHeight(binding.actionBar.getHeight());
	}
}

package com.gardebex.free_diy.view;

import com.melritor.databinding.ActivityBonusDetailBinding;
import com.melritor.ui.activity.BonusDetailActivity;

import io.reactivex.functions.Action;

/**
 * Runs after the bonus detail screen's first layout pass: the header collapses no further than
 * the action bar's height.
 */
public final class BonusDetailCompleteAction implements Action {
    public final BonusDetailActivity activity;

    public BonusDetailCompleteAction(BonusDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ActivityBonusDetailBinding binding = activity.binding;
        if (binding != null) {
            binding.collapsingLayout.setMinimumHeight(binding.actionBar.getHeight());
        }
    }
}

/*
 * RxJava Action that adds the action bar height to the current minimum height of the collapsing
 * layout in a BonusDetailActivity's binding. Each run adds the height again on top of whatever
 * minimum the view already has.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.melritor.databinding.ActivityBonusDetailBinding;
import com.melritor.ui.activity.BonusDetailActivity;

import io.reactivex.functions.Action;

public final class BonusDetailActionBarOffset implements Action {
    public final BonusDetailActivity activity;

    public BonusDetailActionBarOffset(BonusDetailActivity bonusDetailActivity) {
        this.activity = bonusDetailActivity;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        int i = BonusDetailActivity.ZERO;
        BonusDetailActivity bonusDetailActivity = this.activity;
        View view = ((ActivityBonusDetailBinding) bonusDetailActivity.binding).collapsingLayout;
        int minimumHeight = view.getMinimumHeight();
        // getDimension returns pixels as a float, and the cast truncates them, so 147.7 becomes
        // 147.
        int dimension = (int) bonusDetailActivity.getResources().getDimension(DimenIds.actionBarHeight);
        view.setMinimumHeight(minimumHeight + dimension);
    }
}

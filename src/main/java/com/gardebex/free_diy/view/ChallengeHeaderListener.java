/*
 * Fades header items of the monthly challenge list as its app bar collapses. The vertical offset
 * becomes a fraction from 1 (expanded) to 0 (collapsed). The name text fades in as the fraction
 * falls, while the center logo and the challenge-all view fade out.
 */
package com.gardebex.free_diy.view;

import com.google.android.material.appbar.AppBarLayout;
import com.melritor.databinding.ActivityChallengeMonthListLayoutBinding;
import com.melritor.ui.activity.ChallengeMonthListActivity;

public final class ChallengeHeaderListener implements AppBarLayout.OnOffsetChangedListener {

    public final ChallengeMonthListActivity activity;

    public ChallengeHeaderListener(ChallengeMonthListActivity challengeMonthListActivity) {
        this.activity = challengeMonthListActivity;
    }

    @Override

    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        ChallengeMonthListActivity challengeMonthListActivity = this.activity;
        // The offset runs from 0 down to minus the scroll range (bar height minus the toolbar's
        // minimum height). For example, height 300, minimum 100 and offset -50 give 0.75, so
        // nameText gets alpha 0.25. A zero range makes this infinite or NaN.
        float height = ((float) i / (((ActivityChallengeMonthListLayoutBinding) challengeMonthListActivity.binding).appBarLayout.getHeight() - ((ActivityChallengeMonthListLayoutBinding) challengeMonthListActivity.binding).collapsingToolbar.getMinimumHeight())) + 1.0f;
        ((ActivityChallengeMonthListLayoutBinding) challengeMonthListActivity.binding).nameText.setAlpha(1.0f - height);
        ((ActivityChallengeMonthListLayoutBinding) challengeMonthListActivity.binding).centerLogo.setAlpha(height);
        ((ActivityChallengeMonthListLayoutBinding) challengeMonthListActivity.binding).challengeAll.setAlpha(height);
    }
}

/*
 * Fades in the challenge detail name text and header background as the app bar collapses. Their
 * alpha comes from the current vertical offset.
 */
package com.gardebex.free_diy.view;

import com.google.android.material.appbar.AppBarLayout;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.melritor.databinding.ActivityChallengeDetailNewLayoutBinding;
import com.melritor.ui.activity.ChallengeDetailActivity;

public final class ChallengeOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final ChallengeDetailActivity activity;

    public ChallengeOffsetListener(ChallengeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        BaseVbActivity baseActivity = this.activity;
        ActivityChallengeDetailNewLayoutBinding binding = (ActivityChallengeDetailNewLayoutBinding) baseActivity.binding;
        // The offset is 0 when fully expanded and grows negative as the bar collapses. Example:
        // height 600 and minimum 100 give a range of 500, so -250 gives scale 0.5 and alpha 0.5, 0
        // gives alpha 0, and -500 gives alpha 1.
        float scale = (float) i / (binding.appBarLayout.getHeight() -  binding.collapsingToolbar.getMinimumHeight()) + 1;
        binding.nameText.setAlpha(1 - scale);
        binding.headBg.setAlpha(1 - scale);
    }
}

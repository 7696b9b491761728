/*
 * Stateless click listener that passes every clicked view to
 * ExploreChallengeItem.onUnlockLayoutClick.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.melritor.bean.challenge_data.ExploreChallengeItem;

public final class ExploreChallengeClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        ExploreChallengeItem.onUnlockLayoutClick(view);
    }
}

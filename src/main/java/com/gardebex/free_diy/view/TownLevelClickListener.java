/*
 * Click listener that sends the TownActivity to the guide page for a fixed level.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.melritor.ui.activity.TownActivity;

import java.util.List;

public final class TownLevelClickListener implements View.OnClickListener {
    public final TownActivity activity;
    public final int level;

    /**
     * Each listener holds one level set at construction; the clicked view itself is not read.
     */
    public TownLevelClickListener(TownActivity townActivity, int i) {
        this.activity = townActivity;
        this.level = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        List<String> list = TownActivity.expectedHashes;
        this.activity.goToGuidePage(this.level);
    }
}

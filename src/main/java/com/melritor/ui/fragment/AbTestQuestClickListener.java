/*
 * On any click, passes the shared HomeFragment$showAbTestQuestMode$1$1$1.INSTANCE action to
 * AppUtils.throttleAction, keeping no state of its own.
 */
package com.melritor.ui.fragment;

import android.view.View;

import com.gardebex.free_diy.view.AppUtils;

public final class AbTestQuestClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        AppUtils.throttleAction(HomeFragment$showAbTestQuestMode$1$1$1.INSTANCE);
    }
}

/*
 * Click handler that logs the "badge_wall_click" analytics event and then opens
 * AchieveWallActivity through the shared ActivityStack, whichever view was clicked.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.melritor.ui.activity.AchieveWallActivity;
import com.melritor.ui.activity.NewAchieveActivity;

public final class ShareClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        int i = NewAchieveActivity.defaultCode;

        Analytics.logEvent("badge_wall_click");
        Class<AchieveWallActivity> cls = AchieveWallActivity.class;
        ActivityStack.getInstance().startActivity(cls);
    }
}

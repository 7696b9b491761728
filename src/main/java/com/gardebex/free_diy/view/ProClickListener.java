package com.gardebex.free_diy.view;

import android.app.Activity;
import android.view.View;

import com.melritor.ui.compose_activity.premium.PremiumActivityAutoBundle;

/**
 * Click on MineFragment's pro badge: opens the premium screen from the top activity.
 */
public final class ProClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        Activity activity = ActivityStack.InstanceHolder.INSTANCE.getTopActivity();
        if (activity == null) {
            return;
        }
        Analytics.logEvent("Premium_enter", "artwork");
        new PremiumActivityAutoBundle().startActivity(activity);
    }
}

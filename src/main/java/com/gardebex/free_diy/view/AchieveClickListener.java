/*
 * Click handler that logs the tap, records a mywork_click analytics event tagged badge, then opens
 * NewAchieveActivity through the shared activity stack instance.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.melritor.ui.activity.NewAchieveActivity;

public final class AchieveClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        AndroidLogger.logTagged("zjx", "myArtworkAchieveContainer click");
        Analytics.logEvent("mywork_click", "badge");
        ActivityStack.InstanceHolder.INSTANCE.startActivity(NewAchieveActivity.class);
    }
}

/*
 * Handles a tap on the achievement container: it logs the tap, sends a "mywork_click" analytics
 * event tagged "badge", then opens NewAchieveActivity through the shared activity stack.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.melritor.ui.activity.NewAchieveActivity;

public final class AchieveContainerClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        AndroidLogger.i("zjx", "myArtworkAchieveContainer click");
        Analytics.logEvent("mywork_click", "badge");
        ActivityStack.InstanceHolder.INSTANCE.startActivity(NewAchieveActivity.class);
    }
}

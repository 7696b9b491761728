package com.gardebex.free_diy.view;

import android.view.View;

import com.melritor.ui.compose_activity.premium.VipZoneContentAction;

/**
 * The "go" arrow of the premium page's VIP zone (PremiumVipFragment): the same action as the
 * Compose premium page's VIP zone, VipZoneContentAction (back to the home screen's VIP tab).
 */
public final class VipImageClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        VipZoneContentAction.INSTANCE.invoke();
    }
}

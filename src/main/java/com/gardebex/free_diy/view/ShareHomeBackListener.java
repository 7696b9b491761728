/*
 * When the ad callback finishes, posts a share_home_back event with no payload and then closes the
 * share activity.
 */
package com.gardebex.free_diy.view;

import com.telbelix.vick.integration.EventBusManager;
import com.melritor.ui.kt_activity.BaseColorShareActivity;

public final class ShareHomeBackListener implements AdCallback {
    public final BaseColorShareActivity<?, ?> activity;

    public ShareHomeBackListener(BaseColorShareActivity<?, ?> baseColorShareActivity) {
        this.activity = baseColorShareActivity;
    }

    @Override
    public final void onFinish() {
        // The event is posted before finish, so it goes out while the activity is still open.
        MiscUtils.postEvent("share_home_back", null, EventBusManager.getInstance());
        this.activity.finish();
    }
}

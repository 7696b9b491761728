package com.gardebex.free_diy.view;

import androidx.viewbinding.ViewBinding;

import com.telbelix.vick.integration.EventBusManager;
import com.melritor.mvp.presenter.BaseSharePresenter;
import com.melritor.ui.kt_activity.BaseColorShareActivity;

/**
 * Ad callback for leaving the share screen: posts "share_home_back" on the shared event bus, then
 * finishes the share activity.
 */
public final class ShareHomeBackListener implements AdCallback {
    public final BaseColorShareActivity<BaseSharePresenter<? extends ShareView>, ViewBinding> activity;

    public ShareHomeBackListener(BaseColorShareActivity<BaseSharePresenter<? extends ShareView>, ViewBinding> baseColorShareActivity) {
        this.activity = baseColorShareActivity;
    }

    @Override
    public final void onShareHomeBack() {
        Object companion = EventBusManager.companion;
        ZzHorizontalScrollView.postEvent("share_home_back", null, EventBusManager.Companion.getInstance());
        this.activity.finish();
    }
}

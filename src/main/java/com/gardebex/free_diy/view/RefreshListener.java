package com.gardebex.free_diy.view;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh listener of the bonus list screen (MoreDetailActivity). That screen turns
 * refresh off, so a refresh that still starts is only closed again.
 */
public final class RefreshListener implements OnRefreshListener {
    public final Object target;

    public RefreshListener(Object target) {
        this.target = target;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
    }
}

package com.gardebex.free_diy.view;

import androidx.annotation.NonNull;

import com.melritor.ui.activity.MoreDetailActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;

/**
 * Links an adapter or list view back to the screen that owns it; the owner reacts to its events
 * (the category navigation adapter's tab clicks go to its CategoryNavigationActivity). On the
 * more-bonus screen it is the footer's load-more listener.
 */
public final class AdapterCallback implements OnLoadMoreListener {
    public final Object target;

    public AdapterCallback(Object target) {
        this.target = target;
    }

    /**
     * Guess: "load more" on MoreDetailActivity appends the entries that initData held back past
     * the first five (overflowBeans); once they are shown the footer just finishes.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (target instanceof MoreDetailActivity) {
            MoreDetailActivity activity = (MoreDetailActivity) target;
            ArrayList<com.melritor.bean.bonus_data.BonusBean> more = new ArrayList<>(activity.overflowBeans);
            activity.overflowBeans.clear();
            activity.showBonusList(more);
            return;
        }
        refreshLayout.finishLoadMore();
    }
}

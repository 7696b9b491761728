/*
 * Item click handler for VipCategoryFragment that branches on subscription state. For subscribers
 * it logs the event and forwards the click to MainActivity.GlobalItemClickHandler, returning that
 * handler's result. For other users the click is acted on only when the fragment has a binding and
 * Utils.isDoubleClick(1000L, rootView) returns true. In that case a path found by
 * DataBaseManager.vipJsonContain goes to the global handler, and any other path goes to
 * VipCategoryFragment.Companion.onVipItemClick.
 */
package com.melritor.ui.fragment;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.FragmentCategoryBinding;
import com.melritor.ui.compose_dialog.CoinUpgradeNoticeDialogKt;
import com.melritor.ui.kt_activity.MainActivity;
import com.melritor.utils.Utils;
import com.gardebex.free_diy.view.ArtWorkItemClickListener;
import com.gardebex.free_diy.view.Analytics;
import com.telbelix.vick.integration.cache.Cache;
import com.gardebex.free_diy.view.PremiumState;

public final class VipItemClickListener implements ArtWorkItemClickListener {
    public final VipCategoryFragment fragment;

    public VipItemClickListener(VipCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onItemClick(String filePath, RecyclerView.Adapter adapter, int position, boolean canPlay) {
        VipCategoryFragment fragment = this.fragment;
        boolean premium = PremiumState.isPremiumSubscriber();
        boolean z = true;
        if (premium) {
            Analytics.logEvent("vipPic_click", Analytics.extractFileName(filePath));
            int defaultIndex = MainActivity.DEFAULT_INDEX;
            Cache<String, Object> mGlobalCache = fragment.extras;
            // The fragment's extras cache is passed through as the global cache.
            return MainActivity.GlobalItemClickHandler.onGlobalItemClick(filePath, mGlobalCache, adapter, position, canPlay);
        }

        FragmentCategoryBinding fragmentCategoryBinding = fragment.binding;
        // When the binding is null or the check returns false, nothing is done and the click still
        // counts as handled.
        if (fragmentCategoryBinding != null && Utils.isDoubleClick(1000L, fragmentCategoryBinding.rootView)) {
            Analytics.logEvent("novip_clickPic", Analytics.extractFileName(filePath));
            FragmentActivity activity = fragment.getActivity();
            // A detached fragment has no activity, so only the analytics event is sent.
            if (activity != null) {
                Cache<String, Object> mGlobalCache = fragment.extras;
                if (DataBaseManager.getInstance().vipJsonContain(filePath)) {
                    int defaultIndex = MainActivity.DEFAULT_INDEX;
                    MainActivity.GlobalItemClickHandler.onGlobalItemClick(filePath, mGlobalCache, adapter, position, canPlay);
                } else {
                    VipCategoryFragment.Companion.onVipItemClick(activity, mGlobalCache, filePath, adapter, position, canPlay);
                }
            }
        } else {
            z = true;
        }
        // Outside the subscriber branch the result is always true, whatever the called handlers
        // did.
        return z;
    }
}

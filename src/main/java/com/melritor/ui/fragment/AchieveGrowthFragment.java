/*
 * Growth badge tab: it wires the injected adapter, layout manager and divider decoration into the
 * shared badge RecyclerView and refreshes every badge row when the growth-claimed path is posted.
 */
package com.melritor.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.GrowthBadgesAdapter;
import com.gardebex.free_diy.view.MatrixUtils;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.StringResources;
import com.gardebex.free_diy.view.Subscribe;

/**
 * Growth badges tab; like the challenge tab, it opts into the event bus explicitly.
 */
public class AchieveGrowthFragment extends AchieveBaseFragment {
    public LinearLayoutManager layoutManager;
    public GridDividerItemDecoration itemDecoration;
    public GrowthBadgesAdapter growthAdapter;

    @Override
    public final boolean useEventBus() {
        return true;
    }

    @Override
    public final String getTitle() {
        return MatrixUtils.getString(StringResources.achieve_growth, PremiumState.getContext());
    }

    @Subscribe
    public void achieveRewardRefresh(String path) {
        // Matching only the growth string lets the challenge tab's event pass without redrawing
        // this list; the adapter can still be null if the event arrives before it is set.
        if ("achieve_claimed_growth".equals(path)) {
            if (growthAdapter != null) {
                growthAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        // Without a binding there is no RecyclerView, so nothing is attached.
        if (binding == null) {
            return;
        }

        binding.achieveBadgesRecycle.setAdapter(growthAdapter);
        binding.achieveBadgesRecycle.setLayoutManager(layoutManager);
        binding.achieveBadgesRecycle.addItemDecoration(itemDecoration);
    }
}

/*
 * Challenge badge tab: on initData it attaches the injected adapter, layout manager and divider
 * decoration to the shared badge RecyclerView, and it redraws all badges when the event bus
 * delivers the challenge-claimed path string.
 */
package com.melritor.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.ChallengeBadgesAdapter;
import com.gardebex.free_diy.view.MatrixUtils;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.StringResources;
import com.gardebex.free_diy.view.Subscribe;

public class AchieveChallengeFragment extends AchieveBaseFragment {
    public LinearLayoutManager layoutManager;
    public GridDividerItemDecoration itemDecoration;
    public ChallengeBadgesAdapter challengeAdapter;

    @Override
    public final boolean useEventBus() {
        return true;
    }

    @Override
    public final String getTitle() {
        return MatrixUtils.getString(StringResources.achieve_challenge, PremiumState.getContext());
    }

    @Subscribe
    public void achieveRewardRefresh(String path) {
        // Only the challenge claim string triggers a redraw; other strings, including the growth
        // one, are ignored.
        if ("achieve_claimed_challenge".equals(path)) {
            if (challengeAdapter != null) {
                challengeAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        if (binding == null) {
            return;
        }

        binding.achieveBadgesRecycle.setAdapter(challengeAdapter);
        binding.achieveBadgesRecycle.setLayoutManager(layoutManager);
        binding.achieveBadgesRecycle.addItemDecoration(itemDecoration);
    }
}

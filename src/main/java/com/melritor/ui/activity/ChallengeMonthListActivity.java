package com.melritor.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.no.color.cn.R;
import com.melritor.adapter.ChallengeListAdapter;
import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.databinding.ActivityChallengeMonthListLayoutBinding;
import com.gardebex.free_diy.view.ChallengeHeaderListener;
import com.gardebex.free_diy.view.ClickDispatcher3;
import com.gardebex.free_diy.view.ClickHandler6;
import com.gardebex.free_diy.view.EventBusUser;
import com.gardebex.free_diy.view.FragmentActivityListener;
import com.gardebex.free_diy.view.MultiCallbackHandler2;
import com.gardebex.free_diy.view.NamedValue;
import com.gardebex.free_diy.view.Subscribe;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

/**
 * The month list of challenges: year headers with their months under them, all years shown at
 * first, one year after a pick in the year dialog. A month row opens its ChallengeDetailActivity.
 * The adapter, layout, divider and the year-to-months map are injected (ChallengeMonthListModule).
 */
public class ChallengeMonthListActivity extends BaseVbActivity<FragmentActivityListener, ActivityChallengeMonthListLayoutBinding> implements EventBusUser {
    public static final int MODE = 0;
    public static final int sState = 0;
    public ChallengeListAdapter mAdapter;
    public LinearLayoutManager mLayoutManager;
    public GridDividerItemDecoration mGridDividerItemDecoration;
    public Map<String, List<ChallengeBean.ChallengeMonthBean>> mYearChallengeMap;

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (binding == null) return;
        // The name fades in and the logo fades out as the header collapses.
        binding.appBarLayout.addOnOffsetChangedListener(new ChallengeHeaderListener(this));
        binding.actionBar.post(() -> binding.collapsingToolbar.setMinimumHeight(binding.actionBar.getHeight()));
        binding.backButton.setOnClickListener(new ClickHandler6(this, 1));
        // All years are listed until one is picked in the year dialog.
        binding.challengeYearTitle.setText(R.string.all);
        binding.challengeAll.setOnClickListener(new ClickDispatcher3(this, 1));

        binding.monthDetailRecycle.setAdapter(mAdapter);
        binding.monthDetailRecycle.setLayoutManager(mLayoutManager);
        binding.monthDetailRecycle.addItemDecoration(mGridDividerItemDecoration);
        mAdapter.setOnItemClickListener(new MultiCallbackHandler2(this));
        mAdapter.expandAll();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsg(NamedValue event) {
        // Month rows read their progress from the database on bind, so a finished challenge
        // level only needs a rebind.
        if ("challenge_data_refresh".equals(event.name) && mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}

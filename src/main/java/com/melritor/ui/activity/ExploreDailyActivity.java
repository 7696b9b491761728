package com.melritor.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melritor.adapter.RecyclerDailyNewAdapter;
import com.melritor.bean.explore_daily_new_data.DailyNewBean;
import com.melritor.databinding.ExploreActivityDailyBinding;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.ui.kt_activity.MainActivity;
import com.gardebex.free_diy.view.RewardAdListenerAdapter;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.ExploreDailyClickListener;
import com.gardebex.free_diy.view.FragmentActivityListener;

/**
 * Explore screen for the daily new pictures. It follows the same setup as the new-arrivals and top
 * screens; the adapter, grid, divider and lock manager are injected (ExploreDailyModule). Locked
 * pictures open the picture unlock dialog through the adapter's click listener first.
 */
public class ExploreDailyActivity extends ExploreSubActivity<FragmentActivityListener, ExploreActivityDailyBinding> {
    public static final int defaultCode = 0;
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final int sState = 0;
    public static final int m = 0;
    public static final int mode = 0;

    public RecyclerDailyNewAdapter mRecyclerDailyAdapter;
    public GridLayoutManager mGridLayoutManager;
    public GridDividerItemDecoration mGridDividerItem;
    public LockFunctionManager mNewLockFunction;

    @Override
    public final void initData(Bundle savedInstanceState) {
        if (binding == null) {
            return;
        }
        setupHeader(binding.appBarLayout, binding.collapsingLayout, binding.nameText, binding.actionBar, binding.backButton);
        mRecyclerDailyAdapter.listener = new ExploreDailyClickListener(this);
        // The adapter is bound to the RecyclerView before the layout manager is set, so it can
        // attach its views to that list.
        mRecyclerDailyAdapter.bindToRecyclerView(binding.dailyRecycler);
        binding.dailyRecycler.setLayoutManager(mGridLayoutManager);
        binding.dailyRecycler.addItemDecoration(mGridDividerItem);
        // When the adapter holds no data at this point, the empty view replaces the refresh
        // content.
        showEmptyView(binding.refreshLayout, mRecyclerDailyAdapter.getData().size() == 0);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Analytics.trackDailyEvent("analytics_da1", "");
    }

    /**
     * Runs when the unlock ad of a locked daily picture was watched to the end: the unlock is saved,
     * the lock view is hidden so the next tap goes straight through, and the picture opens.
     */
    public static class UnlockListener extends RewardAdListenerAdapter {
        public final ExploreDailyActivity activity;
        public final String path;
        public final View lockView;
        public final int position;

        public UnlockListener(ExploreDailyActivity activity, String path, View lockView, int position) {
            this.activity = activity;
            this.path = path;
            this.lockView = lockView;
            this.position = position;
        }

        @Override
        public void onAdFinishWatched() {
            Analytics.trackDailyEvent("analytics_daily_12", path);
            DailyNewBean.dailyUnLock(path);
            lockView.setVisibility(View.GONE);
            MainActivity.GlobalItemClickHandler.onGlobalItemClick(path, activity.cache, activity.mRecyclerDailyAdapter, position, false);
        }
    }
}

/*
 * Shows the top-list grid under the shared explore header and routes item clicks to an
 * AnalyticsClickListener. If the adapter has no data at setup, a placeholder replaces the refresh
 * layout's content. A hidden_change message removes the item whose path it carries, and each
 * resume logs an analytics event.
 */
package com.melritor.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.RecyclerTopAdapter;
import com.melritor.databinding.ExploreActivityTopBinding;
import com.melritor.utils.LongPressUtils;
import com.gardebex.free_diy.view.AnalyticsClickListener;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.FragmentActivityListener;
import com.gardebex.free_diy.view.LongPressHandler;
import com.gardebex.free_diy.view.NamedValue;

public class ExploreTopActivity extends ExploreSubActivity<FragmentActivityListener, ExploreActivityTopBinding> {
    public RecyclerTopAdapter adapter;
    public GridDividerItemDecoration itemDecoration;
    public GridLayoutManager layoutManager;
    @Override
    public final void initData(Bundle savedInstanceState) {
        if(binding==null){
            return;
        }
        setupHeader(binding.appBarLayout,binding.collapsingLayout, binding.tvName, binding.actionBar, binding.ivBack);
        adapter.clickListener = new AnalyticsClickListener(this,1);
        adapter.bindToRecyclerView(binding.exploreAtyTopRecycle);
        binding.exploreAtyTopRecycle.setLayoutManager(layoutManager);
        binding.exploreAtyTopRecycle.addItemDecoration(itemDecoration);
        // Checked only once, at setup; later removals do not call showEmptyView from this class.
        showEmptyView(binding.smartRefreshLayout, adapter.getData().size() == 0);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including the first, after the base class has handled its resume
        // flag.
        Analytics.trackTopEvent(0, "analytics_to1", null);
    }

    @Override
    public final void onSubscribedMessage(NamedValue msg) {
        switch (msg.name) {
            case "hidden_change":
                // With no binding the method returns here, so no item is removed.
                if(binding == null){
                    return;
                }
                // The value must be a String path; any other type throws ClassCastException here.
                String url = (String) msg.value;
                LongPressUtils.removeItemByPath(adapter, url, new LongPressHandler(this,1));
                break;
            default:
                break;
        }
    }
}

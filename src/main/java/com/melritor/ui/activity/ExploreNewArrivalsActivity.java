/*
 * Shows the new-arrivals grid under the shared explore header and routes item clicks to an
 * ExploreArrivalsListener. If the adapter has no data at setup, showEmptyView puts a placeholder
 * in place of the refresh layout's content. A hidden_change message removes the item whose path it
 * carries, and each resume logs an analytics event.
 */
package com.melritor.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.RecyclerNewArrivalsAdapter;
import com.melritor.databinding.ExploreActivityNewArrvialsBinding;
import com.melritor.utils.LongPressUtils;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.ExploreActionCallback;
import com.gardebex.free_diy.view.ExploreArrivalsListener;
import com.gardebex.free_diy.view.FragmentActivityListener;
import com.gardebex.free_diy.view.NamedValue;

public class ExploreNewArrivalsActivity extends ExploreSubActivity<FragmentActivityListener, ExploreActivityNewArrvialsBinding> {
    public static final int NO_VALUE2 = 0;
    public RecyclerNewArrivalsAdapter adapter;
    public GridDividerItemDecoration itemDecoration;
    public GridLayoutManager layoutManager;

    @Override
    public final void initData(Bundle savedInstanceState) {
        if(binding == null){
            return;
        }

        setupHeader(binding.appBarLayout,binding.collapsingLayout, binding.nameText, binding.actionBar, binding.backButton);
        adapter.clickListener = new ExploreArrivalsListener(this);
        adapter.bindToRecyclerView(binding.newArrivalsRecycler);
        binding.newArrivalsRecycler.setLayoutManager(layoutManager);
        binding.newArrivalsRecycler.addItemDecoration(itemDecoration);
        // The empty check runs once, at setup, so a list that later becomes empty does not call
        // showEmptyView from this class.
        showEmptyView(binding.refreshLayout, adapter.getData().size() == 0);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Analytics.trackNewEvent("analytics_ne1");
    }

    @Override
    public final void onSubscribedMessage(NamedValue msg) {
        // The base class sends here every bus message except try_creating_DIY_pics.
        switch (msg.name) {
            case "hidden_change":
                // The value must be a String path; any other type throws ClassCastException at
                // this cast.
                String url = (String) msg.value;
                LongPressUtils.removeItemByPath(adapter, url, new ExploreActionCallback(this));
                break;
            default:
                break;
        }
    }
}

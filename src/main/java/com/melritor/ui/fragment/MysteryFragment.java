/*
 * Lists mystery category items in the recycler through an adapter set from outside, adding a
 * header with the adapter's update time when one is set and the fragment is attached. The title
 * comes from a string resource and the subtitle is the constant "mystery". onDestroyView drops the
 * click listener and clears the recycler before the base teardown.
 */
package com.melritor.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.melritor.adapter.RecyclerMysteryAdapter;
import com.gardebex.free_diy.view.FragmentActivityListener;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.Logger;
import com.gardebex.free_diy.view.MysteryFragmentCallback;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.StringResources;
import com.gardebex.free_diy.view.ViewIds;

public class MysteryFragment extends BaseCategoryFragment<FragmentActivityListener> {

    public RecyclerMysteryAdapter mysteryAdapter;
    @SuppressLint("SetTextI18n")
    @Override
    public final void initData(@Nullable Bundle savedInstanceState) {
        // Without an injected adapter the fragment stays empty.
        if (binding == null || mysteryAdapter == null) {
            return;
        }
        mysteryAdapter.clickListener = new MysteryFragmentCallback(this);
        binding.rvCategory.setAdapter(mysteryAdapter);
        setupRecyclerView(mysteryAdapter.getData().size());
        FragmentActivity act = getActivity();
        if (act != null && mysteryAdapter.updateTime != null) {
            // Old headers are removed first, so running initData again leaves a single header.
            mysteryAdapter.removeAllHeaderView();
            // Inflated against the recycler for layout params but not attached, since
            // addHeaderView attaches it.
            View view = LayoutInflater.from(act).inflate(LayoutResourceIds.adapter_mystery_head_view_layout, binding.rvCategory, false);
            TextView tvTime = view.findViewById(ViewIds.mystery_update_time);
            tvTime.setText(mysteryAdapter.updateTime);
            Logger.info("zjx", "MysteryFragment initData addHeadView mAdapter = " + mysteryAdapter + " this  = " + this);
            mysteryAdapter.addHeaderView(view);
        }
    }


    @Override
    public final String getSubtitle() {
        return "mystery";
    }

    @Override
    public final String getTitle() {
        return PremiumState.getContext().getString(StringResources.mystery);
    }

    @Override
    public final void onDestroyView() {
        if (mysteryAdapter != null) {
            // The adapter field outlives the view, so its listener holding this fragment is
            // dropped; initData sets a new one.
            mysteryAdapter.clickListener = null;
        }
        clearRecyclerView();
        super.onDestroyView();
    }
}

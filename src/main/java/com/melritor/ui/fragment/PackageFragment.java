/*
 * Fragment that shows a grid list through an injected PackageAdapter, with its title read from a
 * string resource. initData attaches the adapter, plus a divider decoration and a grid layout
 * manager taken from their providers, and routes item clicks to a PackageItemClickListener.
 * onDestroyView detaches these again before the base class tears the view down. refreshAdapter
 * lets callers force a full rebind of the list.
 */
package com.melritor.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telbelix.vick.base.java_databinding.BaseVbFragment;
import com.melritor.adapter.PackageAdapter;
import com.melritor.databinding.FragmentCategoryBinding;
import com.gardebex.free_diy.view.FragmentActivityListener;
import com.gardebex.free_diy.view.PackageItemClickListener;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.StringResources;
import com.gardebex.free_diy.view.TitledItem;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import javax.inject.Provider;

public class PackageFragment extends BaseVbFragment<FragmentActivityListener, FragmentCategoryBinding> implements TitledItem {

    public PackageAdapter mAdapter;
    public Provider<GridDividerItemDecoration> mDividerItemDecoration;
    public Provider<GridLayoutManager> mGridLayoutManager;

    public PackageFragment() {
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        // Without a binding there is no RecyclerView to set up, so initialisation is skipped.
        if (binding == null) {
            return;
        }
        binding.rvCategory.setAdapter(mAdapter);
        // The decoration and layout manager are fetched from their providers on each call rather
        // than kept in fields.
        binding.rvCategory.addItemDecoration((RecyclerView.ItemDecoration) mDividerItemDecoration.get());
        binding.rvCategory.setLayoutManager((RecyclerView.LayoutManager) mGridLayoutManager.get());
        mAdapter.setOnItemClickListener(new PackageItemClickListener(this));
    }

    @Override
    public final String getTitle() {
        return PremiumState.getContext().getString(StringResources.gold_package);
    }

    @Override
    public final String getSubtitle() {
        return "package";
    }

    /**
     * The argument is ignored; notifyDataSetChanged rebinds every item, and nothing happens before
     * the adapter has been injected.
     */
    public final void refreshAdapter(Object object) {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onDestroyView() {
        if (binding != null) {
            // The adapter and layout manager are unset so the RecyclerView stops referring to them
            // when the view goes; the adapter field itself is kept for the next view.
            binding.rvCategory.setAdapter(null);
            binding.rvCategory.setLayoutManager(null);
            int itemCount = binding.rvCategory.getItemDecorationCount();
            if (itemCount != 0) {
                for (int i = 0; i < itemCount; i++) {
                    // Each removal is wrapped, so a failing index is only logged and teardown
                    // still reaches super.onDestroyView.
                    try {
                        binding.rvCategory.removeItemDecorationAt(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        super.onDestroyView();
    }
}

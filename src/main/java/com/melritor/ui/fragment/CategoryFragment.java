/*
 * Shows one category's picture paths in a grid. initData fills the adapter from the category's
 * path list, sends item clicks to onImageClick and sizes the recycler view by the path count.
 * onColorFinish later takes a finished picture out by its name.
 */
package com.melritor.ui.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.melritor.adapter.RecyclerCategoryAdapter;
import com.melritor.bean.FragmentExtraData;
import com.gardebex.free_diy.view.FragmentActivityListener;
import com.gardebex.free_diy.view.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * One home category page: the category's pictures from its FragmentExtraData in a grid.
 */
public class CategoryFragment extends BaseAllCategoryFragment<FragmentActivityListener> {
    public RecyclerCategoryAdapter mAdapter;

    @Override
    public final void initData(@Nullable Bundle savedInstanceState) {
        // Nothing is set up unless the binding and adapter both exist and loadFragmentData reports
        // success.
        if (binding == null || mAdapter == null || !loadFragmentData()) {
            return;
        }
        FragmentExtraData extraData = this.extraData;
        // The adapter gets a new list copied from allList, so later changes to allList do not
        // reach the grid. A null extraData or list gives an empty grid, and setupRecyclerView then
        // receives 0.
        List<String> paths = extraData == null || extraData.allList == null ? new ArrayList<>() : new ArrayList<>(extraData.allList);
        mAdapter.setNewData(paths);
        mAdapter.listener = this::onImageClick;
        binding.rvCategory.setAdapter(mAdapter);
        setupRecyclerView(paths.size());
    }

    @Override
    public final String getSubtitle() {
        return getUntranslatedTitle();
    }

    /**
     * A finished picture of this category is removed from the list.
     */
    @Subscribe
    public void onColorFinish(BaseAllCategoryFragment.NameFlag flag) {
        removeImagePath(flag.name, false);
    }
}

/*
 * Lists the user's saved artworks for one tab in a grid, and swaps to an empty view when there are
 * none. initData wires the injected adapter, layout manager and divider to the RecyclerView once
 * the binding exists. lazyLoadData then runs refreshData, which queries all user pages from
 * DataBaseManager and copies this tab's list into artWorkList in place. A click opens the preview
 * dialog for that path and position.
 */
package com.melritor.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telbelix.vick.integration.cache.Cache;
import com.melritor.adapter.CreateAdapter;
import com.melritor.base.BaseLazyFragment;
import com.melritor.dao.bean.ArtWork;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.CreateSubRecycleviewLayoutBinding;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.ui.fragment.artwork.ArtWorkPreViewDialogFragment;
import com.melritor.ui.fragment.artwork.IAnalytics;
import com.gardebex.free_diy.view.ArtWorkItemClickListener;
import com.gardebex.free_diy.view.FragmentActivityListener;

import java.util.List;
import java.util.Map;

/**
 * One tab of the old create screen: the user's own pictures of one page group (getTabType, the
 * key of DataBaseManager.queryUserPages) in a grid; a click opens the preview dialog.
 */
public abstract class BaseSubCreateFragment extends BaseLazyFragment<FragmentActivityListener, CreateSubRecycleviewLayoutBinding> implements ArtWorkItemClickListener {
    /**
     * Injected instance; initData copies it into adapter, which is the reference refreshData and
     * the list use.
     */
    public CreateAdapter mCreateAdapter;
    public CreateAdapter adapter;
    public GridLayoutManager gridLayoutManager;
    public GridDividerItemDecoration gridDividerItemDecoration;
    /**
     * Cleared and refilled in place rather than replaced; if it is null, refreshData leaves it
     * null and shows the empty view.
     */
    public List<ArtWork> artWorkList;
    public Cache<String, Object> mCache;

    public abstract int getTabType();

    public abstract IAnalytics createAnalytics();

    public abstract String getTitle();

    @Override
    public void initData(Bundle savedInstanceState) {
        // With no binding or no injected adapter there is nothing to wire, and the list stays
        // without an adapter.
        if (binding == null || mCreateAdapter == null) {
            return;
        }
        adapter = mCreateAdapter;
        adapter.fragment = this;
        RecyclerView list = binding.diyRecycleView;
        list.setLayoutManager(gridLayoutManager);
        // The count check stops a repeated initData from stacking a second divider on the same
        // list.
        if (gridDividerItemDecoration != null && list.getItemDecorationCount() == 0) {
            list.addItemDecoration(gridDividerItemDecoration);
        }
        list.setAdapter(adapter);
    }

    @Override
    public void lazyLoadData() {
        refreshData();
    }

    public final void refreshData() {
        Map<Integer, List<ArtWork>> pages = DataBaseManager.getInstance().queryUserPages();
        // A tab type missing from the map gives null, which leaves artWorkList empty after the
        // clear.
        List<ArtWork> works = pages.get(getTabType());
        if (artWorkList != null) {
            artWorkList.clear();
            if (works != null) {
                artWorkList.addAll(works);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (binding != null) {
            // A null artWorkList counts as empty, so the empty view shows and the grid is hidden.
            boolean empty = artWorkList == null || artWorkList.isEmpty();
            binding.lyMyWork.getRoot().setVisibility(empty ? View.VISIBLE : View.GONE);
            binding.diyRecycleView.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public boolean onItemClick(String path, RecyclerView.Adapter adapter, int position, boolean flag) {
        // The preview is shown on the child fragment manager under the tag "my_work", so it
        // belongs to this fragment.
        ArtWorkPreViewDialogFragment.newInstance(createAnalytics(), path, position).show(getChildFragmentManager(), "my_work");
        return false;
    }
}

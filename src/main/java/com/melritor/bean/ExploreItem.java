/*
 * Base of one Explore list section. Subclasses supply the title, layouts, sub-list view id and row
 * binding, while this class holds the bound holder, picture paths, cache, lock manager and click
 * listener. convert(holder) stores the holder, sets the head title, lets a subclass resize, then
 * calls the subclass's convert(). subAdapterRefresh and adapterBindRecycleView both work through
 * that stored holder. adapterBindRecycleView dereferences it directly, so it needs convert(holder)
 * to have run first.
 */
package com.melritor.bean;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melritor.adapter.RecycleExploreNewSubAdapter;
import com.melritor.bean.explore_jigsaw_data.MultiPicItem;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.gardebex.free_diy.view.ArtWorkItemClickListener;
import com.gardebex.free_diy.view.ViewIds;
import com.telbelix.vick.integration.cache.Cache;

import java.util.ArrayList;
import java.util.List;

/**
 * One section of the Explore list: a head with its title and a horizontal list of pictures
 * (mItemData, one path a row) bound through convert(path, holder).
 */
public abstract class ExploreItem implements MultiItemEntity {
    /**
     * Null until convert(holder) stores it. subAdapterRefresh returns early while it is null.
     */
    public BaseViewHolder helper;
    public List<String> mItemData = new ArrayList<>();
    public List<MultiPicItem> mMultiPicItem = new ArrayList<>();
    public Cache<String, Object> mCache;
    public LockFunctionManager mNewLockFunction;
    public ArtWorkItemClickListener mOnItemClickListener;

    public abstract String getText();

    public abstract Integer getResLayoutId();

    public abstract int getSubResLayoutId();

    public abstract int getRecycleViewId();

    public abstract void convert();

    /* binds one row of the sub list; returns the artwork path to load, or null when the item did it */
    public abstract String convert(String path, BaseViewHolder holder);

    public abstract void convertPayloads(String path, BaseViewHolder holder);

    /**
     * Keeps the cache and lock manager for subclasses. The DataBean argument is not read here.
     */
    public void initData(DataBean dataBean, Cache<String, Object> cache, LockFunctionManager lockFunctionManager) {
        mCache = cache;
        mNewLockFunction = lockFunctionManager;
    }

    public void convert(BaseViewHolder helper) {
        this.helper = helper;
        String text = getText();
        // The title is set only when the subclass returns one and the layout has a head-title
        // view.
        if (text != null && helper.getView(ViewIds.explore_head_title) != null) {
            helper.setText(ViewIds.explore_head_title, text);
        }
        changeUiSize(helper);
        convert();
    }

    public List<String> getData() {
        return mItemData;
    }

    public int getContainerId() {
        return -1;
    }

    public int getNativeLayoutId() {
        return 0;
    }

    public void changeUiSize(BaseViewHolder holder) {
    }

    public boolean notifyExploreRefresh() {
        return true;
    }

    /**
     * Removes only the first match of path. The sub list is redrawn only when something was
     * removed, so an absent path changes nothing.
     */
    public void hiddenData(String path) {
        if (mItemData.remove(path)) {
            subAdapterRefresh();
        }
    }

    public void subAdapterRefresh() {
        // There is nothing to redraw before a holder is bound, or when the section reports 0 as
        // its sub-list id.
        if (helper == null || getRecycleViewId() == 0) {
            return;
        }
        View view = helper.getView(getRecycleViewId());
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            ((RecyclerView) view).getAdapter().notifyDataSetChanged();
        }
    }

    public RecycleExploreNewSubAdapter adapterBindRecycleView(float spaceDp) {
        // The same gap is used in both directions, with a single row and no edge gap.
        return adapterBindRecycleView(0, spaceDp, spaceDp, 0f);
    }

    /* a horizontal sub list on the holder's RecyclerView: spanCount 0 is one row, else a grid of that many rows */
    public RecycleExploreNewSubAdapter adapterBindRecycleView(int spanCount, float horizontalDp, float verticalDp, float edgeDp) {
        RecyclerView recyclerView = helper.getView(getRecycleViewId());
        RecycleExploreNewSubAdapter adapter = new RecycleExploreNewSubAdapter(this);
        float density = recyclerView.getResources().getDisplayMetrics().density;
        // A decoration is removed only when exactly one is present, so rebinding the same view
        // replaces the earlier divider instead of adding a second. With two or more present, none
        // is removed.
        if (recyclerView.getItemDecorationCount() == 1) {
            recyclerView.removeItemDecorationAt(0);
        }
        // Dp to pixels, rounded: 8 dp at density 2.75 gives 8 × 2.75 + 0.5 = 22.5, truncated to 22
        // px. The edge value below is truncated without the 0.5.
        int h = (int) (horizontalDp * density + 0.5f);
        int v = (int) (verticalDp * density + 0.5f);
        // The span is clamped to at least 1, so spanCount 0 still gets a one-row divider.
        recyclerView.addItemDecoration(new GridDividerItemDecoration(Math.max(spanCount, 1), RecyclerView.HORIZONTAL,
                h, v, h, v, false, (int) (edgeDp * density)));
        // A span of 1 also takes the linear manager, exactly as 0 does.
        if (spanCount > 1) {
            recyclerView.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(recyclerView.getContext(), spanCount, RecyclerView.HORIZONTAL, false));
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        }
        recyclerView.setAdapter(adapter);
        return adapter;
    }
}

package com.melritor.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.bean.ExploreItem;
import com.gardebex.free_diy.view.ArtWorkItemClickListener;
import com.gardebex.free_diy.view.ExploreClickListener;
import com.gardebex.free_diy.view.ViewIds;

import java.util.List;

/**
 * The Explore tab: one row a section (ExploreItem), laid out by the section's own layout and
 * bound by it. A click on a section's head goes to clickDispatcher with the section's type as the
 * view's tag; a click on one of its pictures goes to subClickHandler.
 */
public class RecycleExploreAdapter extends BaseQuickAdapter<ExploreItem, BaseViewHolder> {
    public ArtWorkItemClickListener subClickHandler;
    public View.OnClickListener clickDispatcher;

    public RecycleExploreAdapter(List<ExploreItem> data) {
        super(data);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        for (ExploreItem item : mData) {
            if (item.getItemType() == viewType) {
                return createBaseViewHolder(parent, item.getResLayoutId());
            }
        }
        throw new IllegalArgumentException("no explore item of type " + viewType);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ExploreItem item) {
        if (item.mOnItemClickListener == null) {
            item.mOnItemClickListener = subClickHandler;
        }
        item.convert(holder);
        View head = holder.getView(ViewIds.explore_head);
        if (head != null) {
            head.setOnClickListener(new ExploreClickListener(1, this, item));
        }
    }
}

package com.melritor.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.gardebex.free_diy.view.ViewIds;
import com.no.color.cn.R;

import java.util.List;

/**
 * The explore new arrivals list; dailyList holds the pictures that are also today's daily ones
 * and so carry no "new" tag.
 */
public class RecyclerNewArrivalsAdapter extends RecyclerBaseAdapter {
    public final List<String> dailyList;

    public RecyclerNewArrivalsAdapter(List<String> data, List<String> dailyList) {
        super(R.layout.explore_item_newarrival_item, data);
        this.dailyList = dailyList;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String path) {
        super.convert(holder, path);
        holder.setGone(ViewIds.explore_item_level, false);
        holder.setGone(ViewIds.explore_item_tag, isNewTag(path) && (dailyList == null || !dailyList.contains(path)));
    }
}

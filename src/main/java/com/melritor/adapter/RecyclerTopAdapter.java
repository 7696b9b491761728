package com.melritor.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.gardebex.free_diy.view.ViewIds;
import com.no.color.cn.R;

import java.util.List;

/**
 * The explore top list: every picture, with the rank mark on the three leading ones (top, second,
 * third; any of them may be null).
 */
public class RecyclerTopAdapter extends RecyclerBaseAdapter {
    public final String top;
    public final String second;
    public final String third;

    public RecyclerTopAdapter(List<String> data, String top, String second, String third) {
        super(R.layout.explore_item_newarrival_item, data);
        this.top = top;
        this.second = second;
        this.third = third;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String path) {
        super.convert(holder, path);
        holder.setGone(ViewIds.explore_item_level, path.equals(top) || path.equals(second) || path.equals(third));
        holder.setGone(ViewIds.explore_item_tag, isNewTag(path));
    }
}

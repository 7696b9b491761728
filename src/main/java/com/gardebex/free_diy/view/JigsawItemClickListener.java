package com.gardebex.free_diy.view;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem;

/**
 * Opens the jigsaw activity from whatever view was clicked.
 */
public final class JigsawItemClickListener implements View.OnClickListener {
    /** Set for a picture cell of an adapter: the click goes to that adapter's item click listener. */
    public BaseQuickAdapter adapter;
    public String imgPath;
    public BaseViewHolder holder;

    public JigsawItemClickListener() {

    }

    public JigsawItemClickListener(BaseQuickAdapter adapter, String imgPath, BaseViewHolder holder) {
        this.adapter = adapter;
        this.imgPath = imgPath;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        if (adapter != null) {
            // A cell click reaches the adapter's item click listener at the cell's current position.
            if (adapter.getOnItemClickListener() != null) {
                adapter.getOnItemClickListener().onItemClick(adapter, view, holder.getAdapterPosition() - adapter.getHeaderLayoutCount());
            }
            return;
        }
        ExploreJigsawItem.openJigsawActivity(view);
    }
}

package com.gardebex.free_diy.view;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.adapter.RecyclerDailyNewAdapter;
import com.melritor.bean.explore_daily_new_data.DailyNewEntity;
import com.melritor.dao.data.DataBaseManager;

/**
 * A picture cell of the daily list: hands the picture, the list and the cell's current position to
 * the list's click listener (the daily screen's ExploreDailyClickListener, which unlocks or opens
 * it). Nothing happens while no listener is set.
 */
public final class DailyArtworkClickListener implements View.OnClickListener {
    public final RecyclerDailyNewAdapter adapter;
    public final DailyNewEntity entity;
    public final String imgPath;
    public final BaseViewHolder holder;

    public DailyArtworkClickListener(RecyclerDailyNewAdapter adapter, DailyNewEntity entity, String imgPath, BaseViewHolder holder) {
        this.adapter = adapter;
        this.entity = entity;
        this.imgPath = imgPath;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ExploreDailyClickListener listener = this.adapter.listener;
        if (listener != null) {
            listener.onItemClick(this.imgPath, this.adapter, this.holder.getAdapterPosition(),
                    DataBaseManager.getInstance().isArtworkFinished(this.imgPath));
        }
    }
}

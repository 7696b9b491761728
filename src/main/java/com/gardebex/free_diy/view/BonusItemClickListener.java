package com.gardebex.free_diy.view;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.adapter.BonusAdapter;
import com.melritor.adapter.RecyclerDailyNewAdapter;
import com.melritor.bean.explore_daily_new_data.DailyNewHeadEntity;
import com.melritor.dao.bean.JigsawArtWork;
import com.melritor.ui.kt_activity.MainActivity;
import com.melritor.ui.kt_activity.MainBonusActivity;

/**
 * One click listener for three list items, chosen by kind; what the three references hold depends
 * on kind:
 * 1: a bonus artwork of BonusAdapter (adapter, image id, holder), opened through the global click
 * handler with the home screen's cache;
 * 2: a jigsaw artwork (artwork, its ArtWorkItemClickListener, holder), handed to the artwork's own
 * click handler;
 * 3: an unlocked day header of RecyclerDailyNewAdapter (adapter, holder, header), which opens or
 * closes the day.
 */
public final class BonusItemClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object first;
    public final Object second;
    public final int kind;

    public BonusItemClickListener(Object owner, Object first, Object second, int kind) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 1: {
                BonusAdapter adapter = (BonusAdapter) this.owner;
                String id = (String) this.first;
                BaseViewHolder holder = (BaseViewHolder) this.second;
                Activity activity = ActivityStack.InstanceHolder.INSTANCE.getTopActivity();
                // The bonus list lives on the home screen, whose cache the global handler reads.
                if (activity instanceof MainBonusActivity && ((MainBonusActivity) activity).intentExtras != null) {
                    MainActivity.GlobalItemClickHandler.onGlobalItemClick(id, ((MainBonusActivity) activity).intentExtras,
                            adapter, holder.getAdapterPosition(), true);
                }
                return;
            }
            case 2:
                JigsawArtWork.onConvertClick((JigsawArtWork) this.owner, (ArtWorkItemClickListener) this.first,
                        (BaseViewHolder) this.second, v);
                return;
            default: {
                RecyclerDailyNewAdapter adapter = (RecyclerDailyNewAdapter) this.owner;
                BaseViewHolder holder = (BaseViewHolder) this.first;
                DailyNewHeadEntity head = (DailyNewHeadEntity) this.second;
                int position = holder.getAdapterPosition();
                if (position < 0) {
                    return;
                }
                if (head.isExpanded()) {
                    adapter.collapse(position);
                } else {
                    adapter.expand(position);
                }
            }
        }
    }
}

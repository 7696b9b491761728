package com.melritor.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.no.color.cn.R;
import com.melritor.common.AnalyticsManager;
import com.melritor.dao.data.DataBaseManager;
import com.gardebex.free_diy.view.ArtworkClickListener;
import com.gardebex.free_diy.view.GlideRequests;
import com.gardebex.free_diy.view.TouchEffects;

/**
 * Lists artworks by their string key, marking VIP and liked entries and wiring touch scaling and
 * clicks for each row.
 */
public class RecycleHiddenAdapter extends BaseQuickAdapter {
    public ItemListener listener;
    public boolean loadingEnabled = false;

    public RecycleHiddenAdapter() {
        super(R.layout.item_artwork, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
        // Items must be strings; the same string is used for logging, the VIP check, the click
        // handler and the like lookup.
        String item = (String) o;
        ImageView loadingView = baseViewHolder.getView(R.id.item_loading);
        baseViewHolder.getView(R.id.item_container).setOnTouchListener(new TouchEffects.PressScaleListener());
        GlideRequests.with(baseViewHolder.itemView.getContext()).asGif().load(R.drawable.loading).into(loadingView);
        baseViewHolder.setGone(R.id.item_tag_new, false);
        AnalyticsManager.logArtworkView(item, baseViewHolder.getView(R.id.item_artwork), loadingView);
        // Any key containing "vip" anywhere, not only as a prefix, counts for the VIP logo.
        baseViewHolder.setGone(R.id.vip_artwork_logo, item.contains("vip"));
        baseViewHolder.getView(R.id.item_container).setOnClickListener(new ArtworkClickListener(this, item));
        // mark artworks that are in the like list
        baseViewHolder.setGone(R.id.collect_love, DataBaseManager.getInstance().getLikeList().contains(item));
    }

    public interface ItemListener {
    }
}

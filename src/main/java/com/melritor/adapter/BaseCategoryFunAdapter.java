package com.melritor.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.gardebex.free_diy.view.ArtWorkItemClickListener;
import com.gardebex.free_diy.view.BitmapUtils;
import com.gardebex.free_diy.view.ViewIds;
import com.melritor.badges.AchieveBadgeManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of picture paths for the category pages: each cell loads its artwork, shows the "new"
 * tag and the VIP unlock mark, and hands a click to listener.
 */
public abstract class BaseCategoryFunAdapter extends RecyclerBaseAdapter {
    public final AchieveBadgeManager badgeManager;
    public ArtWorkItemClickListener listener;

    public BaseCategoryFunAdapter(int layoutResId, AchieveBadgeManager badgeManager) {
        this(layoutResId, badgeManager, new ArrayList<>());
    }

    public BaseCategoryFunAdapter(int layoutResId, AchieveBadgeManager badgeManager, List<String> data) {
        super(layoutResId, data);
        this.badgeManager = badgeManager;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        ImageView loading = helper.getView(ViewIds.item_loading);
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
        }
        ImageView artwork = helper.getView(ViewIds.item_artwork);
        if (artwork != null) {
            BitmapUtils.loadArtwork(item, artwork, loading);
        }
        if (helper.getView(ViewIds.item_tag_new) != null) {
            helper.setGone(ViewIds.item_tag_new, isListedAndUnclicked(item));
        }
        if (loading != null) {
            convertMark(helper, item, loading);
        }
        View container = helper.getView(getContainerViewId());
        // a grid without a listener keeps the adapter's own item click (the VIP page sets one)
        if (container != null && listener != null) {
            container.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(item, this, helper.getAdapterPosition() - getHeaderLayoutCount(), false);
                }
            });
        }
    }

    /** Shows the VIP unlock mark when the picture needs it; returns whether it is shown. */
    public boolean convertMark(BaseViewHolder helper, String imgPath, ImageView loading) {
        boolean showUnlockBtn = needsVipUnlock(imgPath);
        if (helper.getView(ViewIds.vip_artwork_logo) != null) {
            helper.setGone(ViewIds.vip_artwork_logo, showUnlockBtn);
        }
        return showUnlockBtn;
    }

    public boolean needsVipUnlock(String imgPath) {
        return false;
    }

    /** Whether the cell shows the "new" tag: by default a picture not clicked yet. */
    public boolean isListedAndUnclicked(String imgPath) {
        return isNewTag(imgPath);
    }

    @Override
    public void convertPayloads(@NonNull BaseViewHolder helper, String item, @NonNull List<Object> payloads) {
        if (helper.getView(ViewIds.item_tag_new) != null) {
            helper.setGone(ViewIds.item_tag_new, isListedAndUnclicked(item));
        }
        ImageView artwork = helper.getView(ViewIds.item_artwork);
        if (artwork != null) {
            BitmapUtils.loadArtwork(item, artwork, helper.getView(ViewIds.item_loading));
        }
    }
}

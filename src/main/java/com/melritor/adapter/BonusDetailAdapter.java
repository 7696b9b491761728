/*
 * Shows a list of photo ids, reusing RecyclerBaseAdapter's binding and adding long-press preview
 * on detail_container. A "notify" payload only hides the loader and reloads the image.
 */
package com.melritor.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.utils.LongPressUtils;
import com.gardebex.free_diy.view.BitmapUtils;
import com.gardebex.free_diy.view.ViewIds;

import java.util.ArrayList;
import java.util.List;

public class BonusDetailAdapter extends RecyclerBaseAdapter {
    public BonusDetailAdapter(int layoutResId, ArrayList photoList) {
        super(layoutResId, photoList);
    }

    public BonusDetailAdapter() {
        super(null);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, String id) {
        // The base binding runs first, then long-press preview is attached to the container.
        super.convert(holder, id);
        LongPressUtils.bindHolder(holder, ViewIds.detail_container, id, true, false);
    }

    @Override
    public final int getContainerViewId() {
        return ViewIds.detail_container;
    }

    @Override
    public final void convertPayloads(@NonNull BaseViewHolder holder, String item, @NonNull List<Object> payloads) {
        // As in the bonus grid, only a first payload of "notify" triggers the reload.
        if (!"notify".equals(payloads.get(0).toString())) {
            return;
        }
        holder.setVisible(ViewIds.item_loading, false);
        BitmapUtils.loadArtwork(item, (ImageView) holder.getView(ViewIds.item_artwork), null);
    }
}

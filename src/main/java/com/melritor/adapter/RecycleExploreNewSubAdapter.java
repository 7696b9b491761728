/*
 * Binds the picture strip inside one Explore section. The section object (itemData) turns each
 * path into the image path to show, or skips the row. The inherited loading and artwork views are
 * then filled, and the cell's container reports clicks. The section must be set, through the item
 * constructor or setExploreItem, before any row is bound, because convert and convertPayloads both
 * dereference itemData.
 */
package com.melritor.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.bean.ExploreItem;
import com.gardebex.free_diy.view.BitmapUtils;
import com.gardebex.free_diy.view.ViewIds;

import java.util.List;

import kotlin.jvm.functions.Function4;

/**
 * The horizontal picture list inside one Explore section; each row is bound by the section
 * (itemData) and a click goes to onArtworkClickListener when set, else to clickListener.
 */
public class RecycleExploreNewSubAdapter extends RecyclerBaseAdapter {
    /**
     * The section that supplies this list's row layout, its optional container id and the per-row
     * binding.
     */
    public ExploreItem itemData;
    /**
     * Takes the image path, this adapter, the data position and true; the Boolean it returns is
     * not read here.
     */
    public Function4<String, RecyclerBaseAdapter, Integer, Boolean, Boolean> onArtworkClickListener;

    /**
     * The section's own mItemData list becomes this adapter's data, and setExploreItem then sets
     * the layout and the fallback click listener.
     */
    public RecycleExploreNewSubAdapter(ExploreItem item) {
        super(item.getSubResLayoutId(), item.mItemData);
        setExploreItem(item);
    }

    /**
     * Leaves itemData null, so setExploreItem has to run before the first row is bound.
     */
    public RecycleExploreNewSubAdapter(@Nullable List<String> data) {
        super(data);
    }

    public ExploreItem getExploreItem() {
        return itemData;
    }

    /**
     * Overwrites the layout given to the constructor, so rows created after this call use the
     * section's sub layout; clickListener is taken from the section only when none is set yet, so
     * a listener assigned earlier is kept.
     */
    public void setExploreItem(ExploreItem item) {
        itemData = item;
        mLayoutResId = item.getSubResLayoutId();
        if (clickListener == null) {
            clickListener = item.mOnItemClickListener;
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String path) {
        // A null result means the section has handled the row itself, so no loading view, image
        // load or click listener is set.
        String imgPath = itemData.convert(path, holder);
        if (imgPath == null) {
            return;
        }
        ImageView loading = holder.getView(ViewIds.item_loading);
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
        }
        ImageView artwork = holder.getView(ViewIds.item_artwork);
        if (artwork != null) {
            BitmapUtils.loadArtwork(imgPath, artwork, loading);
        }
        // -1 marks a section without its own container view, so the clickable view falls back to
        // getContainerViewId (item_container unless overridden).
        int containerId = itemData.getContainerId() == -1 ? getContainerViewId() : itemData.getContainerId();
        View container = holder.getView(containerId);
        if (container != null) {
            // The position is read when the click happens, not at bind time, so it follows later
            // moves; headers are subtracted to get a data index, e.g. adapter position 3 with one
            // header gives 2, and a holder no longer in the list gives -1 minus the header count.
            container.setOnClickListener(v -> onArtworkClick(imgPath, holder.getAdapterPosition() - getHeaderLayoutCount()));
        }
    }

    /**
     * onArtworkClickListener takes precedence; clickListener is only a fallback, and with neither
     * set the click does nothing.
     */
    private void onArtworkClick(String imgPath, int position) {
        if (onArtworkClickListener != null) {
            onArtworkClickListener.invoke(imgPath, this, position, true);
        } else if (clickListener != null) {
            clickListener.onItemClick(imgPath, this, position, true);
        }
    }

    /**
     * Partial updates go only to the section's convertPayloads; the image is not reloaded, the
     * click listener is not rebound, and the payload contents are ignored.
     */
    @Override
    protected void convertPayloads(@NonNull BaseViewHolder holder, String path, @NonNull List<Object> payloads) {
        itemData.convertPayloads(path, holder);
    }
}

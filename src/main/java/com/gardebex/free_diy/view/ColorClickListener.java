package com.gardebex.free_diy.view;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telbelix.vick.base.java_databinding.BaseVbHolder;
import com.melritor.adapter.DiySelectColorAdapter;
import com.melritor.bean.DiyColorBean;

/**
 * Tap on a swatch of the DIY colour list (kind 0, the only kind callers use). The tapped colour
 * becomes the adapter's selected one (initialColor, which DiyActivity reads as the current
 * colour), the old one is deselected, and the adapter's item click listener then applies it, since
 * this listener replaces the one the adapter set on the item view.
 */
public final class ColorClickListener implements View.OnClickListener {
    public final DiySelectColorAdapter adapter;
    public final DiyColorBean item;
    public final BaseVbHolder<?> holder;
    public final int kind;

    public ColorClickListener(DiySelectColorAdapter adapter, DiyColorBean item, BaseVbHolder<?> holder, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        DiyColorBean previous = adapter.initialColor;
        if (previous != item) {
            if (previous != null) {
                previous.setSelect(false);
                adapter.notifyItemChanged(previous.getIndex());
            }
            item.setSelect(true);
            adapter.selectedColor = previous;
            adapter.initialColor = item;
            // Guess: the swatch grows as it is picked; the old one is simply redrawn unselected.
            view.startAnimation(adapter.enlargeAnimation);
            adapter.notifyItemChanged(item.getIndex());
        }
        BaseQuickAdapter.OnItemClickListener listener = adapter.getOnItemClickListener();
        if (listener != null) {
            listener.onItemClick(adapter, view, item.getIndex());
        }
    }
}

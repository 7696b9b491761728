/*
 * Long-click listener for a row of a MultiItemTypeAdapter. When the adapter's e field is set, it
 * returns e.b for the row's position minus the size of the adapter's b collection. Otherwise it
 * leaves the click unconsumed.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final MultiItemTypeAdapter adapter;
    public final ViewHolder holder;

    public ItemLongClickListener(MultiItemTypeAdapter multiItemTypeAdapter, ViewHolder viewHolder) {
        this.adapter = multiItemTypeAdapter;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        MultiItemTypeAdapter multiItemTypeAdapter = this.adapter;
        Intrinsics.f(multiItemTypeAdapter, "this$0");
        RecyclerView.ViewHolder viewHolder = this.holder;
        if (multiItemTypeAdapter.e != null) {
            // Adapter position 5 with b holding 2 entries gives 3. A holder with no adapter
            // position reports -1, which makes the passed position negative.
            int position = viewHolder.getAdapterPosition() - multiItemTypeAdapter.b.size();
            Intrinsics.c(multiItemTypeAdapter.e);
            Intrinsics.e(view, "v");
            return multiItemTypeAdapter.e.b(position);
        }
        // Without an item click listener the long click is not consumed here and the view's normal
        // long-click handling continues.
        return false;
    }
}

/*
 * Removes the clicked tag from the adapter's tag list, then gives the adapter a new list that
 * copies the remaining tags and ends with the "#" entry.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.telbelix.vick.base.java_databinding.BaseVbHolder;
import com.melritor.adapter.AddTagAdapter;

import java.util.ArrayList;

public final class TagRemoveClickListener implements View.OnClickListener {
    public final AddTagAdapter adapter;
    public final BaseVbHolder holder;

    public TagRemoveClickListener(AddTagAdapter adapter, BaseVbHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        AddTagAdapter adapter = this.adapter;
        // getAbsoluteAdapterPosition returns an int, so this is an index-based remove.
        adapter.tags.remove(holder.getAbsoluteAdapterPosition());
        // Re-append the trailing "#" entry after the removal
        ArrayList list = new ArrayList<>(adapter.tags);
        list.add("#");
        adapter.setNewData(list);
    }
}

package com.gardebex.free_diy.view;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Click on a picture item of a list: its path, the list's adapter, the position and the item's
 * flag. Returns whether the click was handled.
 */
public interface ArtWorkItemClickListener {
    boolean onItemClick(String path, RecyclerView.Adapter adapter, int position, boolean flag);
}

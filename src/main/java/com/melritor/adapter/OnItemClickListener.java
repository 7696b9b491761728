/*
 * Item click callback that passes a path, an adapter, a position and a triangle flag.
 */
package com.melritor.adapter;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemClickListener {

    boolean onClick(String path, RecyclerView.Adapter adapter, int position, boolean isShowTriangle);
}

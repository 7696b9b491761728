/*
 * Grid layout manager that never reports vertical scrolling. A RecyclerView using it ignores
 * vertical scroll gestures, while the horizontal behaviour is inherited.
 */
package com.gardebex.free_diy.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 不滚动的gridLayoutManager
 */
public final class NonScrollGridLayoutManager extends GridLayoutManager {
    public NonScrollGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}

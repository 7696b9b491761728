/*
 * Lays out items like a LinearLayoutManager but refuses vertical scrolling, so drags and flings
 * along that axis are ignored. Horizontal scrolling is left as LinearLayoutManager decides it.
 */
package com.gardebex.free_diy.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class NonScrollingLinearLayoutManager extends LinearLayoutManager {
    public NonScrollingLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override // androidx.recyclerview.widget.LinearLayoutManager, androidx.recyclerview.widget.RecyclerView.LayoutManager
    public final boolean canScrollVertically() {
        return false;
    }
}

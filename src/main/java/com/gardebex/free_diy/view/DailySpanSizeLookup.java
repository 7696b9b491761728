/*
 * Gives grid items a span of 1 or 2 based on the adapter's view type.
 */
package com.gardebex.free_diy.view;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melritor.adapter.RecyclerDailyNewAdapter;

public final class DailySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final RecyclerDailyNewAdapter adapter;

    public DailySpanSizeLookup(RecyclerDailyNewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final int getSpanSize(int position) {
        // view types 2 and 3 take a single column, everything else the full width
        if (adapter != null) {
            if (adapter.getItemViewType(position) == 2
                    || adapter.getItemViewType(position) == 3) {
                return 1;
            }
        }

        // Also the result when no adapter was given.
        return 2;
    }
}

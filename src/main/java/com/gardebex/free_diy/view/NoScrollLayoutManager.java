/*
 * Linear layout manager that refuses horizontal scrolling while keeping LinearLayoutManager's
 * vertical behaviour.
 */
package com.gardebex.free_diy.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class NoScrollLayoutManager extends LinearLayoutManager {
    public NoScrollLayoutManager(Context context, int orientation, boolean reverseLayout){
        super(context, orientation, reverseLayout);
    }


    /**
     * Returning false makes RecyclerView ignore horizontal drags and horizontal scrollBy calls.
     */
    @Override
    public final boolean canScrollHorizontally() {
        return false;
    }
}

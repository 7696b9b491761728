/*
 * Stateless click listener that hands the clicked view to ExploreMoreItem.handleClick.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.melritor.bean.explore_more_data.ExploreMoreItem;

public final class ExploreMoreClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        ExploreMoreItem.handleClick(view);
    }
}

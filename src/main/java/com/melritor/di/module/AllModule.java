/*
 * Supplies the parts of a two-column RecyclerView grid: a RecyclerAllAdapter built on
 * AchieveBadgeManager, a GridLayoutManager, and a divider decoration sized from dp values.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telbelix.vick.utils.UiUtils;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.RecyclerAllAdapter;
import com.melritor.badges.AchieveBadgeManager;

public class AllModule {
    public RecyclerAllAdapter provideRecyclerCategoryAdapter(AchieveBadgeManager badgeManager){
        return new RecyclerAllAdapter(badgeManager);
    }

    public GridLayoutManager provideGridLayoutManager(Application application){
        // Two spans, using GridLayoutManager's default vertical orientation.
        return new GridLayoutManager(application,2);
    }

    public GridDividerItemDecoration provideGridDividerItemDecoration(Application application){
        int center = UiUtils.INSTANCE.dp2px(application,4.5f);
        int start = UiUtils.INSTANCE.dp2px(application,8f);
        // The 2 here matches the span count above. center (4.5 dp in pixels) fills the next five
        // arguments and start (8 dp in pixels) fills the last one.
        return new GridDividerItemDecoration(
                GridLayoutManager.VERTICAL, 2,
                center, center, center, center, center,start);
    }

}

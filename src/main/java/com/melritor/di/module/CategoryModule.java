/*
 * Supplies a two-column category grid: an adapter, a GridLayoutManager with span 2 and a divider
 * decoration using the same span. Every method returns a new object, and the class keeps no state.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telbelix.vick.utils.UiUtils;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.no.color.cn.R;
import com.melritor.adapter.RecyclerCategoryAdapter;
import com.melritor.badges.AchieveBadgeManager;

public class CategoryModule {
    public RecyclerCategoryAdapter provideRecyclerCategoryAdapter(AchieveBadgeManager badgeManager){
        // Binds the adapter to the item_artwork layout and passes it the AchieveBadgeManager the
        // caller supplies.
        return new RecyclerCategoryAdapter(R.layout.item_artwork, badgeManager);
    }

    public GridLayoutManager provideGridLayoutManager(Application application) {
        return new GridLayoutManager(application, 2);
    }

    public GridDividerItemDecoration provideGridDividerItemDecoration(Application application) {
        // The arguments match BonusModule's decoration: span 2, five 4.5 dp values and a final 8
        // dp value.
        return new GridDividerItemDecoration(1, 2,
                UiUtils.INSTANCE.dp2px(application, 4.5f),
                UiUtils.INSTANCE.dp2px(application, 4.5f),
                UiUtils.INSTANCE.dp2px(application, 4.5f),
                UiUtils.INSTANCE.dp2px(application, 4.5f)
                , UiUtils.INSTANCE.dp2px(application, 4.5f),UiUtils.INSTANCE.dp2px(application, 8f));
    }
}

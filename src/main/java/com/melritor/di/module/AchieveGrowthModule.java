/*
 * Builds the parts of a vertical list of growth badge groups: a list of the novice, explore and
 * expert growth types, an adapter over such a list, a vertical layout manager and a divider
 * decoration with the same spacing as the challenge list.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telbelix.vick.utils.UiUtils;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.MyApp;
import com.melritor.adapter.GrowthBadgesAdapter;
import com.melritor.badges.type.ExpertGrowthBadgesType;
import com.melritor.badges.type.ExploreGrowthBadgesType;
import com.melritor.badges.type.GrowthBadgesType;
import com.melritor.badges.type.NoviceGrowthBadgesType;

import java.util.ArrayList;
import java.util.List;

public class AchieveGrowthModule {

    /**
     * Entries are added in a fixed order, novice then explore then expert, giving a new list of
     * size three on each call.
     */
    public List<GrowthBadgesType> provideGrowthList(NoviceGrowthBadgesType noviceGrowth,
                                             ExploreGrowthBadgesType exploreGrowth,
                                             ExpertGrowthBadgesType expertGrowth){
        List<GrowthBadgesType> list = new ArrayList<>();
        list.add(noviceGrowth);
        list.add(exploreGrowth);
        list.add(expertGrowth);
        return list;
    }

    public GrowthBadgesAdapter provideGrowthBadgesAdapter(List<GrowthBadgesType> dataList) {
        return new GrowthBadgesAdapter(dataList);
    }

    public LinearLayoutManager provideLinearLayoutManager(Application application) {
        return new LinearLayoutManager(application, RecyclerView.VERTICAL, false);
    }

    public GridDividerItemDecoration provideGridDividerItemDecoration() {
        // Uses the same arguments as the challenge module's decoration: 10 dp and 8 dp converted
        // to pixels with the app context, every other value fixed.
        return new GridDividerItemDecoration(1, 1,
                0, 0,
                UiUtils.INSTANCE.dp2px(MyApp.getContext(), 10),
                0,
                UiUtils.INSTANCE.dp2px(MyApp.getContext(), 8), 0, 0, 0
        );
    }
}

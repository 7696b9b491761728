/*
 * Builds the parts of a vertical list of challenge badges: a list holding one challenge badge
 * type, an adapter over a list of that type, a vertical non-reversed layout manager and a divider
 * decoration.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telbelix.vick.utils.UiUtils;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.MyApp;
import com.melritor.adapter.ChallengeBadgesAdapter;
import com.melritor.badges.type.ChallengeBadgesType;

import java.util.ArrayList;
import java.util.List;

public class AchieveChallengeModule {

    /**
     * Wraps the injected type in a new mutable list of size one on every call.
     */
    public List<ChallengeBadgesType> provideChallengeTypeData(ChallengeBadgesType challengeBadgesType){
        List<ChallengeBadgesType> list = new ArrayList<>();
        list.add(challengeBadgesType);
        return list;
    }

    public ChallengeBadgesAdapter provideChallengeBadgesAdapter(List<ChallengeBadgesType> dataList) {
        return new ChallengeBadgesAdapter(dataList);
    }

    public LinearLayoutManager provideLinearLayoutManager(Application application) {
        return new LinearLayoutManager(application, RecyclerView.VERTICAL, false);
    }

    public GridDividerItemDecoration provideGridDividerItemDecoration() {
        // Spacings are converted from dp to pixels with the app-wide context each time this runs:
        // 10 dp in the fifth argument and 8 dp in the seventh, every other value fixed.
        return new GridDividerItemDecoration(1, 1,
                0, 0,
                UiUtils.INSTANCE.dp2px(MyApp.getContext(), 10),
                0,
                UiUtils.INSTANCE.dp2px(MyApp.getContext(), 8), 0, 0, 0
        );
    }
}

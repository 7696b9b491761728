/*
 * Supplies the parts of the badge wall: a list of wall entries, its adapter, a layout manager and
 * a divider decoration. provideBadgeTypeList turns the growth and challenge badge types into
 * BadgeWallType entries, and the adapter method wraps whatever list it is given.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telbelix.vick.utils.UiUtils;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.MyApp;
import com.melritor.adapter.AchieveWallAdapter;
import com.melritor.badges.type.BadgeWallType;
import com.melritor.badges.type.ChallengeBadgesType;
import com.melritor.badges.type.GrowthBadgesType;
import com.melritor.badges.type.IBadgesType;
import com.melritor.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class AchieveWallModule {
    public List<IBadgesType> provideBadgeTypeList(GrowthBadgesType growthBadgesType,
                                           ChallengeBadgesType challengeBadgesType){
        List<IBadgesType> list = new ArrayList<>();
        BadgeWallType wallType = new BadgeWallType(growthBadgesType);
        // An entry is kept only when ListUtils.isListNotNull accepts its data. The result
        // therefore holds zero, one or two entries, with growth before challenge.
        if (ListUtils.isListNotNull(wallType.data)){
            list.add(wallType);
        }
        wallType = new BadgeWallType(challengeBadgesType);
        if (ListUtils.isListNotNull(wallType.data)){
            list.add(wallType);
        }
        return list;
    }

    public AchieveWallAdapter provideAchieveWallAdapter(List<IBadgesType> list){
        return new AchieveWallAdapter(list);
    }

    public LinearLayoutManager provideLinearLayoutManager(Application application){
        return new LinearLayoutManager(application, LinearLayoutManager.VERTICAL,false){
            @Override
            public boolean canScrollVertically() {
                // Vertical scrolling is switched off for this layout manager, so the list never
                // scrolls on its own.
                return false;
            }
        };
    }

    public GridDividerItemDecoration provideGridDividerItemDecoration(){
        // 22 dp is converted to pixels using MyApp's context and passed as the sixth constructor
        // argument. Every other argument is a fixed constant.
        int end = UiUtils.INSTANCE.dp2px(MyApp.getContext(),22f);
        return new GridDividerItemDecoration(1, 1, 0, 0, 0, end, 0,0, 0, 0);
    }
}

/*
 * Builds the horizontal badge-level strip of a badge detail view. The adapter method reads the
 * value cached under "badge_tag"; for a growth badge it copies it, turns each level into an entry
 * with separator entries between them and selects the current level. The other two methods supply
 * the horizontal layout manager and the divider for that strip.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telbelix.vick.integration.cache.Cache;
import com.telbelix.vick.utils.UiUtils;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.MyApp;
import com.melritor.adapter.BadgeDetailAdapter;
import com.melritor.badges.badge.GrowthBadge;
import com.melritor.badges.badge.IBadge;
import com.melritor.badges.base.BadgeLevel;
import com.melritor.lock_new.base.LockFunctionManager;
import com.gardebex.ad_common.log.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AchieveDetailModule {

    public BadgeDetailAdapter provideBadgeAdapter(Cache<String, Object> cache, LockFunctionManager lockFunctionManager) {
        Object badgeObj = cache.get("badge_tag");
        List<BadgeLevel> data = new ArrayList<>();
        BadgeDetailAdapter adapter = new BadgeDetailAdapter(data, lockFunctionManager);
        if(badgeObj instanceof GrowthBadge){
            GrowthBadge badge = (GrowthBadge) badgeObj;
            LogUtils.i("GrowthBadge src " + badge);
            // Later level changes go to the result of this copy step; if clone throws, the catch
            // block constructs a new GrowthBadge from the original's getters, then sets its
            // current level and count.
            try {
                badge = (GrowthBadge) ((GrowthBadge)badge).clone();
            } catch (Exception e) {
                // clone failed: build a copy by hand
                GrowthBadge growthBadge = badge;
                badge = new GrowthBadge(growthBadge.getBadgeNameResId(),
                        growthBadge.getBadgeId(),
                        growthBadge.getBadgeInsetIdPrefix(),
                        growthBadge.getBadgeTotalLevel(),
                        growthBadge.getBadgeLevelNamePrefix(),
                        growthBadge.getBadgeLevelNamePrefix(),
                        growthBadge.getBadgeProcessor());

                badge.setBadgeCurrentLevel(growthBadge.getBadgeCurrentLevel());
                badge.setBadgeCount(growthBadge.getBadgeCount());
            }
            badgeObj = badge;
            LogUtils.i("GrowthBadge clone " + badge);
            int count = badge.getBadgeTotalLevel();
            Map<Integer, Pair<Long, Boolean>> timeMap = badge.getBadgeProcessor().getLevelTimeClimMap();
            // Levels are numbered from 1: for count 3 and current level 2 the list becomes level
            // 1, separator, level 2 (selected), separator, level 3, so it holds 2 × count − 1
            // entries; count 0 leaves it empty.
            for(int i = 1; i <= count; i++) {
                boolean isUnlock = true;
                // A level missing from the time map counts as unlocked; otherwise the map's
                // Boolean decides.
                Pair<Long, Boolean> pair = timeMap.get(i);
                if (pair != null) {
                    isUnlock = pair.second;
                }
                BadgeLevel level = new BadgeLevel(i <= badge.getBadgeCurrentLevel(),
                        i,
                        badge.getBadgeInsertId(i),
                        isUnlock
                );
                level.isSelect = (i == badge.getBadgeCurrentLevel());
                data.add(level);
                if(i < count){
                    data.add(new BadgeLevel());
                }
            }
            // Set before the zero case below, so the adapter keeps the level as read, for example
            // 0, even after the copy is bumped to 1.
            adapter.setFinalInitLevel(badge.getBadgeCurrentLevel());
            // With no level reached, the first entry is preselected and the copy's level set to 1;
            // the size check skips this when there are no levels.
            if(badge.getBadgeCurrentLevel() == 0 && data.size() >= 1){
                data.get(0).isSelect = true;
                badge.setBadgeCurrentLevel(1);
            }
        }

        // A value that is neither a growth badge nor any IBadge reaches here with empty data; a
        // non-null value that is not an IBadge makes this cast throw ClassCastException.
        adapter.setBadge((IBadge) badgeObj);
        return adapter;
    }

    public LinearLayoutManager provideLinearLayoutManager(Application application) {
        return new LinearLayoutManager(application, RecyclerView.HORIZONTAL, false);
    }

    public GridDividerItemDecoration provideGridDividerItemDecoration() {
        return new GridDividerItemDecoration(0, 1,
                UiUtils.INSTANCE.dp2px(MyApp.getContext(), 5),
                UiUtils.INSTANCE.dp2px(MyApp.getContext(), 5),
                0,
                0,
                0, 0, UiUtils.INSTANCE.dp2px(MyApp.getContext(), 15), UiUtils.INSTANCE.dp2px(MyApp.getContext(), 15)
        );
    }
}

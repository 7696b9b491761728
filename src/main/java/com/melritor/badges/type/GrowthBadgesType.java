/*
 * Serves both as the growth wall group, which merges three subtype lists, and as the base class
 * that those subtypes extend to supply their own list and title id.
 */
package com.melritor.badges.type;

import com.no.color.cn.R;
import com.melritor.badges.badge.GrowthBadge;
import com.melritor.badges.badge.IBadge;

import java.util.ArrayList;
import java.util.List;

public class GrowthBadgesType implements IBadgesType {
    public ExpertGrowthBadgesType expertGrowthBadgesType;
    public ExploreGrowthBadgesType exploreGrowthBadgesType;
    public NoviceGrowthBadgesType noviceGrowthBadgesType;

    public GrowthBadgesType(ExpertGrowthBadgesType expertGrowthBadgesType, ExploreGrowthBadgesType exploreGrowthBadgesType, NoviceGrowthBadgesType noviceGrowthBadgesType) {
        this.expertGrowthBadgesType = expertGrowthBadgesType;
        this.exploreGrowthBadgesType = exploreGrowthBadgesType;
        this.noviceGrowthBadgesType = noviceGrowthBadgesType;
    }

    public GrowthBadgesType() {}

    /**
     * Each subtype overrides these defaults; addAll would throw on this null if a plain
     * GrowthBadgesType were passed to the constructor.
     */
    public List<GrowthBadge> getSubTypeBadgesData(){
        return null;
    }

    public int getTitleId() { return 0;}

    @Override
    public List<IBadge> getAllBadgeData() {
        List<IBadge> followData = new ArrayList<>();
        // The merged order is expert, explore, novice. With the shown subtypes that is 9 + 4 + 6 =
        // 19 badges, in a new list that shares the badge objects.
        followData.addAll(expertGrowthBadgesType.getSubTypeBadgesData());
        followData.addAll(exploreGrowthBadgesType.getSubTypeBadgesData());
        followData.addAll(noviceGrowthBadgesType.getSubTypeBadgesData());
        return followData;
    }

    @Override
    public int getWallBadgeTypeNameId() {
        return R.string.achieve_growth;
    }
}

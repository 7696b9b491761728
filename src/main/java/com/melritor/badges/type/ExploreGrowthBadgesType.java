/*
 * Defines four explore growth badges and hands them to the GrowthBadgesType composite through
 * getSubTypeBadgesData, with achieve_explore as the title id. The implicit no-argument super call
 * leaves the inherited composite fields null.
 */
package com.melritor.badges.type;

import com.no.color.cn.R;
import com.melritor.badges.badge.GrowthBadge;
import com.melritor.badges.processor.explore.DailyNewProcessor;
import com.melritor.badges.processor.explore.JigsawProcessor;
import com.melritor.badges.processor.explore.MagicianProcessor;
import com.melritor.badges.processor.explore.PixelatedProcessor;

import java.util.ArrayList;
import java.util.List;

//探索达人
public class ExploreGrowthBadgesType extends GrowthBadgesType {

    public List<GrowthBadge> badgesData;

    public ExploreGrowthBadgesType() {
        badgesData = new ArrayList<>();
        badgesData.add(new GrowthBadge(R.string.achieve_daily, "achieve_growth_daily", "achieve_daily_", 7, "achieve_daily_name_", "achieve_daily_describe_", new DailyNewProcessor()));
        badgesData.add(new GrowthBadge(R.string.achieve_jigsaw, "achieve_growth_jigsaw", "achieve_jigsaw_", 7, "achieve_jigsaw_name_", "achieve_jigsaw_describe_", new JigsawProcessor()));
        // Here the processor classes do not match the badge names: mystery uses MagicianProcessor
        // and diy uses PixelatedProcessor.
        badgesData.add(new GrowthBadge(R.string.achieve_mystery, "achieve_growth_mystery", "achieve_mystery_", 7, "achieve_mystery_name_", "achieve_mystery_describe_", new MagicianProcessor()));
        badgesData.add(new GrowthBadge(R.string.achieve_diy, "achieve_growth_diy", "achieve_diy_", 7, "achieve_diy_name_", "achieve_diy_describe_", new PixelatedProcessor()));
    }

    @Override
    public List<GrowthBadge> getSubTypeBadgesData() {
        // The field is not final and the live list is returned, so callers share it and can change
        // it.
        return badgesData;
    }

    @Override
    public int getTitleId() {
        return R.string.achieve_explore;
    }
}

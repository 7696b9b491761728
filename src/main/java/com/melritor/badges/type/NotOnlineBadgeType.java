/*
 * Collects nine growth badges and two challenge badges into one mixed IBadge list, built the same
 * way as the other groups but without a name id. The list is returned directly, so BadgeWallType
 * can wrap this group and filter it by isShowGray like any other.
 */
package com.melritor.badges.type;

import com.no.color.cn.R;
import com.melritor.badges.badge.ChallengeBadge;
import com.melritor.badges.badge.GrowthBadge;
import com.melritor.badges.badge.IBadge;
import com.melritor.badges.processor.challenge.PioneerProcessor;
import com.melritor.badges.processor.challenge.PixelWorldProcessor;
import com.melritor.badges.processor.domain_expert.DogProcessor;
import com.melritor.badges.processor.domain_expert.FlowerProcessor;
import com.melritor.badges.processor.domain_expert.MusicProcessor;
import com.melritor.badges.processor.domain_expert.PaintingProcessor;
import com.melritor.badges.processor.domain_expert.PeopleProcessor;
import com.melritor.badges.processor.domain_expert.PortraitProcessor;
import com.melritor.badges.processor.domain_expert.SportProcessor;
import com.melritor.badges.processor.domain_expert.VehicleProcessor;
import com.melritor.badges.processor.explore.BonusProcessor;

import java.util.ArrayList;
import java.util.List;

public class NotOnlineBadgeType implements IBadgesType{

    public List<IBadge> badgeData;

    public NotOnlineBadgeType() {
        // Unlike ChallengeBadgesType and the growth subtypes, this list is typed as IBadge, so
        // both badge kinds fit and no copy is needed to return it.
        badgeData = new ArrayList<>();
        // The keys follow achieve_growth_<x>, but several differ from the name prefix: flowers
        // versus flower, painting versus paint, sports versus sport, vehicle versus drive.
        badgeData.add(new GrowthBadge(R.string.achieve_flower, "achieve_growth_flowers", "achieve_loyal_", 7, "achieve_flower_name_", "achieve_flower_describe_",  new FlowerProcessor()));
        badgeData.add(new GrowthBadge(R.string.achieve_paint, "achieve_growth_painting", "achieve_loyal_", 7, "achieve_paint_name_", "achieve_paint_describe_", new PaintingProcessor()));
        badgeData.add(new GrowthBadge(R.string.achieve_people, "achieve_growth_people", "achieve_loyal_", 7, "achieve_people_name_", "achieve_people_describe_", new PeopleProcessor()));
        badgeData.add(new GrowthBadge(R.string.achieve_music, "achieve_growth_music", "achieve_loyal_", 7, "achieve_music_name_", "achieve_music_describe_", new MusicProcessor()));
        badgeData.add(new GrowthBadge(R.string.achieve_dog, "achieve_growth_dog", "achieve_loyal_", 7, "achieve_dog_name_", "achieve_dog_describe_", new DogProcessor()));
        badgeData.add(new GrowthBadge(R.string.achieve_sport, "achieve_growth_sports", "achieve_loyal_", 7, "achieve_sport_name_", "achieve_sport_describe_", new SportProcessor()));
        badgeData.add(new GrowthBadge(R.string.achieve_portrait, "achieve_growth_portrait", "achieve_loyal_", 7, "achieve_portrait_name_", "achieve_portrait_describe_", new PortraitProcessor()));
        badgeData.add(new GrowthBadge(R.string.achieve_drive, "achieve_growth_vehicle", "achieve_loyal_", 7, "achieve_drive_name_", "achieve_drive_describe_", new VehicleProcessor()));
        badgeData.add(new GrowthBadge(R.string.achieve_bonus, "achieve_growth_bonus", "achieve_loyal_", 7, "achieve_bonus_name_", "achieve_bonus_describe_", new BonusProcessor()));

        // The two challenge badges come after all the growth badges and use processors from the
        // challenge package; the pioneer badge's key is achieve_challenge_change_color. The growth
        // entries above use domain_expert processors, except bonus, which uses an explore
        // processor.
        badgeData.add(new ChallengeBadge(R.string.challenge_diy, "achieve_challenge_diy", R.string.challenge_diy_describe, R.drawable.achieve_loyal_1, new PixelWorldProcessor()));
        badgeData.add(new ChallengeBadge(R.string.challenge_pioneer, "achieve_challenge_change_color", R.string.challenge_pioneer_describe, R.drawable.achieve_loyal_1, new PioneerProcessor()));
    }

    @Override
    public List<IBadge> getAllBadgeData() {
        // Returns the live list, so callers that change it change this group.
        return badgeData;
    }

    @Override
    public int getWallBadgeTypeNameId() {
        // Returns 0 rather than a named string id as the other groups do.
        return 0;
    }
}

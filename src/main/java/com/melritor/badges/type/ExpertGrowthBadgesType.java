/*
 * Defines nine growth badges and returns them through getSubTypeBadgesData, with achieve_expert as
 * the title id. The composite GrowthBadgesType concatenates this list with the lists of the other
 * subtypes. This class extends GrowthBadgesType only to override those two methods, so its
 * inherited composite fields stay null.
 */
package com.melritor.badges.type;

import com.no.color.cn.R;
import com.melritor.badges.badge.GrowthBadge;
import com.melritor.badges.processor.domain_expert.AnimalsProcessor;
import com.melritor.badges.processor.domain_expert.BirthdayProcessor;
import com.melritor.badges.processor.domain_expert.CartoonProcessor;
import com.melritor.badges.processor.domain_expert.CuteProcessor;
import com.melritor.badges.processor.domain_expert.FashionProcessor;
import com.melritor.badges.processor.domain_expert.FoodProcessor;
import com.melritor.badges.processor.domain_expert.GameProcessor;
import com.melritor.badges.processor.domain_expert.LoveProcessor;
import com.melritor.badges.processor.domain_expert.SceneryProcessor;

import java.util.ArrayList;
import java.util.List;

public class ExpertGrowthBadgesType extends GrowthBadgesType {

    public final List<GrowthBadge> badgesData = new ArrayList<>();

    public ExpertGrowthBadgesType() {
        // The no-argument super constructor leaves the inherited subtype fields null, so
        // getAllBadgeData must not be called on this object.
        super();
        // Each entry follows one pattern: the key achieve_growth_<x>, then the prefixes
        // achieve_<x>_, achieve_<x>_name_ and achieve_<x>_describe_, with 7 and a new processor.
        // For example, love gives achieve_growth_love and achieve_love_name_.
        badgesData.add(new GrowthBadge(R.string.achieve_love, "achieve_growth_love", "achieve_love_", 7, "achieve_love_name_", "achieve_love_describe_", new LoveProcessor()));
        badgesData.add(new GrowthBadge(R.string.achieve_cartoon, "achieve_growth_cartoon", "achieve_cartoon_", 7, "achieve_cartoon_name_", "achieve_cartoon_describe_", new CartoonProcessor()));
        badgesData.add(new GrowthBadge(R.string.achieve_scenery, "achieve_growth_scenery", "achieve_scenery_", 7, "achieve_scenery_name_", "achieve_scenery_describe_", new SceneryProcessor()));
        badgesData.add(new GrowthBadge(R.string.achieve_fashion, "achieve_growth_fashion", "achieve_fashion_", 7, "achieve_fashion_name_", "achieve_fashion_describe_", new FashionProcessor()));
        badgesData.add(new GrowthBadge(R.string.achieve_game, "achieve_growth_game", "achieve_game_", 7, "achieve_game_name_", "achieve_game_describe_", new GameProcessor()));
        badgesData.add(new GrowthBadge(R.string.achieve_food, "achieve_growth_food", "achieve_food_", 7, "achieve_food_name_", "achieve_food_describe_", new FoodProcessor()));
        badgesData.add(new GrowthBadge(R.string.achieve_birthday, "achieve_growth_birthday", "achieve_birthday_", 7, "achieve_birthday_name_", "achieve_birthday_describe_", new BirthdayProcessor()));
        badgesData.add(new GrowthBadge(R.string.achieve_cute, "achieve_growth_cute", "achieve_cute_", 7, "achieve_cute_name_", "achieve_cute_describe_", new CuteProcessor()));
        // The zoo entry breaks the pattern: its key ends in animals while its prefixes use zoo.
        badgesData.add(new GrowthBadge(R.string.achieve_zoo, "achieve_growth_animals", "achieve_zoo_", 7, "achieve_zoo_name_", "achieve_zoo_describe_", new AnimalsProcessor()));
    }

    @Override
    public List<GrowthBadge> getSubTypeBadgesData() {
        // Returns the live list, so additions made by a caller show up in every later
        // getAllBadgeData result.
        return badgesData;
    }

    @Override
    public int getTitleId() {
        return R.string.achieve_expert;
    }
}

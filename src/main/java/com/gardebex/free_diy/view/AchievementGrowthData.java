/*
 * Builds a fixed list of nine growth badges, one for each theme, and serves it through getItems
 * and getCount. Each badge gets a StringResources title, a resource key, key prefixes built from
 * the theme name, and a config object for that theme. All nine pass the same 7 as their fourth
 * argument.
 */
package com.gardebex.free_diy.view;

import java.util.ArrayList;
import java.util.List;

public final class AchievementGrowthData extends AchievementSource {

   /**
    * Raw list filled only by the constructor. getItems hands out this same object, so a caller
    * that changes it changes the badges of this instance.
    */
   public final ArrayList achievements;

   public AchievementGrowthData(){
       achievements = new ArrayList();
       achievements.add(new GrowthBadge(StringResources.achieve_love, "achieve_growth_love", "achieve_love_", 7, "achieve_love_name_", "achieve_love_describe_", new LoveThemeConfig()));
       achievements.add(new GrowthBadge(StringResources.achieve_cartoon, "achieve_growth_cartoon", "achieve_cartoon_", 7, "achieve_cartoon_name_", "achieve_cartoon_describe_", new CartoonDrawingConfig()));
       achievements.add(new GrowthBadge(StringResources.achieve_game, "achieve_growth_game", "achieve_game_", 7, "achieve_game_name_", "achieve_game_describe_", new GameLevelConfig()));
       achievements.add(new GrowthBadge(StringResources.achieve_scenery, "achieve_growth_scenery", "achieve_scenery_", 7, "achieve_scenery_name_", "achieve_scenery_describe_", new SceneryThemeConfig()));
       // ChallengeStyleConfig appears twice: fashion uses argument 1 and cute (below) uses 0. Keep
       // these in step with that class's meaning of the argument.
       achievements.add(new GrowthBadge(StringResources.achieve_fashion, "achieve_growth_fashion", "achieve_fashion_", 7, "achieve_fashion_name_", "achieve_fashion_describe_", new ChallengeStyleConfig(1)));
       achievements.add(new GrowthBadge(StringResources.achieve_birthday, "achieve_growth_birthday", "achieve_birthday_", 7, "achieve_birthday_name_", "achieve_birthday_describe_", new ThemeConfig(0)));
       achievements.add(new GrowthBadge(StringResources.achieve_food, "achieve_growth_food", "achieve_food_", 7, "achieve_food_name_", "achieve_food_describe_", new FoodSpawnConfig()));
       achievements.add(new GrowthBadge(StringResources.achieve_cute, "achieve_growth_cute", "achieve_cute_", 7, "achieve_cute_name_", "achieve_cute_describe_", new ChallengeStyleConfig(0)));
       // The first key for this badge says "animals", but its prefixes say "zoo". Match both
       // spellings when looking up its resources.
       achievements.add(new GrowthBadge(StringResources.achieve_zoo, "achieve_growth_animals", "achieve_zoo_", 7, "achieve_zoo_name_", "achieve_zoo_describe_", new AnimalsThemeConfig(0)));
    }

    @Override
    public int getCount() {
        // The count is the constant StringResources.achieve_expert and not achievements.size(), so
        // adding or removing a badge above leaves this value unchanged.
        return StringResources.achieve_expert;
    }

    @Override
    public List<GrowthBadge> getItems() {
        return achievements;
    }
}

/*
 * Supplies a category's map key, seven ascending level thresholds and the reward list for a level,
 * pairing RewardBombAchievement with AchieveRewardBucketItem and, from level 3, WandRewardItem.
 */
package com.gardebex.free_diy.view;

import java.util.Arrays;
import java.util.List;

public final class FoodSpawnConfig extends CategoryTemplate {
   @Override
   public final String getMapKey() {
      return "food/";
   }

   @Override
   public final int[] getLevelThresholds() {
      // A fresh array on each call; getRewards has cases for levels 2 to 7.
      return new int[]{10, 30, 50, 80, 100, 150, 200};
   }

   @Override
   public final List<Reward> getRewards(int level) {
      List<Reward> rewards;
      // Arrays.asList returns a fixed-size list, so callers cannot add or remove rewards.
      switch(level) {
      case 2:
         rewards = Arrays.asList(new Reward[]{new RewardBombAchievement(3), new AchieveRewardBucketItem(3)});
         break;
      case 3:
         rewards = Arrays.asList(new Reward[]{new RewardBombAchievement(3), new WandRewardItem(1)});
         break;
      case 4:
         rewards = Arrays.asList(new Reward[]{new RewardBombAchievement(2), new AchieveRewardBucketItem(2), new WandRewardItem(1)});
         break;
      case 5:
         rewards = Arrays.asList(new Reward[]{new RewardBombAchievement(3), new AchieveRewardBucketItem(3), new WandRewardItem(1)});
         break;
      case 6:
         rewards = Arrays.asList(new Reward[]{new RewardBombAchievement(3), new AchieveRewardBucketItem(3), new WandRewardItem(2)});
         break;
      case 7:
         rewards = Arrays.asList(new Reward[]{new RewardBombAchievement(4), new AchieveRewardBucketItem(4), new WandRewardItem(3)});
         break;
      // Level 1 and any level outside 2 to 7 get this pair, each built with 2.
      default:
         rewards = Arrays.asList(new Reward[]{new RewardBombAchievement(2), new AchieveRewardBucketItem(2)});
      }

      return rewards;
   }
}

/*
 * Defines a color-finish badge category whose name, unlike every other processor here, is not a
 * literal. The name is read from a static field of another package. Its rewards follow the people
 * table, and its thresholds are low, running from 1 to 60.
 */
package com.melritor.badges.processor.explore;

import com.melritor.badges.processor.BaseColorFinishProcessor;
import com.melritor.badges.reward.AchieveBombReward;
import com.melritor.badges.reward.AchieveBucketReward;
import com.melritor.badges.reward.AchieveWandReward;
import com.melritor.badges.reward.IAchieveReward;
import com.gardebex.free_diy.view.DownloadPaths;

import java.util.Arrays;
import java.util.List;

public class BonusProcessor extends BaseColorFinishProcessor {

    /**
     * The field is read on every call rather than cached here. The name therefore reflects
     * whatever the field holds at that moment, and it can change between calls if the field does.
     */
    @Override
    public String getBadgeCategoryName() {
        // A different BONUS value would presumably stop this badge from matching progress already
        // stored under the old key.
        // the start fills the banner id under DownloadPaths' name (PathManager.init has no caller)
        return DownloadPaths.bannerId;
    }

    @Override
    public List<IAchieveReward> getBadgeRewards(int cur) {
        // Only 2 through 7 get their own fixed-size lists, up to bomb, bucket and wand at 4 each
        // for case 7. Any other value, including 0, 1 or a number above 7, returns bomb 2 and
        // bucket 2.
        switch (cur) {
            case 2:
                return Arrays.asList(new AchieveBombReward(3), new AchieveBucketReward(3));
            case 3:
                return Arrays.asList(new AchieveBombReward(3), new AchieveWandReward(2));
            case 4:
                return Arrays.asList(new AchieveBombReward(2), new AchieveBucketReward(2), new AchieveWandReward(2));
            case 5:
                return Arrays.asList(new AchieveBombReward(3), new AchieveBucketReward(3), new AchieveWandReward(2));
            case 6:
                return Arrays.asList(new AchieveBombReward(3), new AchieveBucketReward(3), new AchieveWandReward(3));
            case 7:
                return Arrays.asList(new AchieveBombReward(4), new AchieveBucketReward(4), new AchieveWandReward(4));
        }
        return Arrays.asList(new AchieveBombReward(2), new AchieveBucketReward(2));
    }

    @Override
    public int[] getBadgeLevels() {
        // The seven thresholds rise from 1 to 60. The array is rebuilt per call, so callers can
        // change it without side effects.
        int []arr = {1, 5, 8, 10, 20, 40, 60};
        return arr;
    }

}

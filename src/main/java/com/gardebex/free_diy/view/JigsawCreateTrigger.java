/*
 * Defines an achievement category keyed "create", with seven progress thresholds, a reward bundle
 * per level, and progress driven by incoming messages. onMessage counts any message containing
 * "create". Messages that also contain "_DiyJigsaw" only count when DataBaseManager reports
 * particular finished-artwork states for that message.
 */
package com.gardebex.free_diy.view;

import com.melritor.dao.data.DataBaseManager;

import java.util.Arrays;
import java.util.List;

public final class JigsawCreateTrigger extends CategoryTemplate {
    @Override
    public final String getMapKey() {
        return "create";
    }

    @Override
    public final int[] getLevelThresholds() {
        // There are seven ascending thresholds. getRewards has explicit bundles for levels 2 to 7.
        return new int[]{1, 5, 8, 10, 20, 30, 50};
    }

    @Override
    public final List<Reward> getRewards(int i) {
        switch (i) {
            case 2:
                return Arrays.asList(new RewardBombAchievement(3), new AchieveRewardBucketItem(3));
            case 3:
                return Arrays.asList(new RewardBombAchievement(3), new WandRewardItem(1));
            case 4:
                return Arrays.asList(new RewardBombAchievement(2), new AchieveRewardBucketItem(2), new WandRewardItem(1));
            case 5:
                return Arrays.asList(new RewardBombAchievement(3), new AchieveRewardBucketItem(3), new WandRewardItem(1));
            case 6:
                return Arrays.asList(new RewardBombAchievement(3), new AchieveRewardBucketItem(3), new WandRewardItem(2));
            case 7:
                return Arrays.asList(new RewardBombAchievement(4), new AchieveRewardBucketItem(4), new WandRewardItem(3));
            default:
                // Level 1 and any value outside 2 to 7, such as 0 or 8, get two bombs and two
                // buckets.
                return Arrays.asList(new RewardBombAchievement(2), new AchieveRewardBucketItem(2));
        }
    }

    @Override
    public final void onMessage(String message) {
        // A null message or one without "create" changes nothing.
        if (message != null) {
            if (message.contains("create")) {
                if (!message.contains("_DiyJigsaw")) {
                    updateProgress();
                } else {
                    long finishedCount = DataBaseManager.getInstance().getJigsawArtWorksFinishedCount(message);
                    boolean jigsawFinished = DataBaseManager.getInstance().isJigsawFinished(message);
                    // && binds before ||, so this reads as (count 3 and not finished) or count 4.
                    // For example, count 3 with isJigsawFinished true does not advance, and count
                    // 4 always does.
                    if (finishedCount == 3L && !jigsawFinished || finishedCount == 4L) {
                        updateProgress();
                    }
                }
            }
        }
    }
}

/*
 * Supplies the challenge achievement group: a title string resource and a fixed list of three
 * ChallengeBadge entries. Each entry pairs a title, a string key, a description, an icon and a
 * rule object.
 */
package com.gardebex.free_diy.view;

import java.util.ArrayList;
import java.util.List;

public final class ChallengeBadgeGroup implements AchievementGroupSource {
    public final ArrayList<BadgeCallback> achievements = new ArrayList<>();
    {
        achievements.add(new ChallengeBadge(
                StringResources.challenge_addicted, "achieve_challenge_addicted", StringResources.challenge_addicted_describe, DrawableIds.achieve_addicted,
                new ChallengeAddictedRule()));
        achievements.add(new ChallengeBadge(
                StringResources.challenge_travel, "achieve_challenge_travel", StringResources.challenge_travel_describe, DrawableIds.achieve_travel,
                new SceneryBadgeFactory()));
        achievements.add(new ChallengeBadge(
                StringResources.challenge_painting, "achieve_challenge_painting", StringResources.challenge_painting_describe, DrawableIds.achieve_painting,
                new PaintingBadgeRule()));
    }
    @Override
    public final int getTitleId() {
        return StringResources.achieve_challenge;
    }
    @Override
    public final List<BadgeCallback> getItems() {
        // Returns a copy, so callers can reorder or change the list without touching the group's
        // own badges.
        return new ArrayList<>(achievements);
    }
}

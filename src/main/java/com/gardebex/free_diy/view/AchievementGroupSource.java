package com.gardebex.free_diy.view;

import java.util.List;

/**
 * A section of the achievement lists: its title and its badges.
 */
public interface AchievementGroupSource {
    int getTitleId();

    List<BadgeCallback> getItems();
}

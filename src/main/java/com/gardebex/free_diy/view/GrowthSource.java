package com.gardebex.free_diy.view;

import java.util.List;

/**
 * The growth section of the achievement lists: its title and all of its badges.
 */
public interface GrowthSource {
    int getTitleRes();

    List<BadgeCallback> getBadges();
}

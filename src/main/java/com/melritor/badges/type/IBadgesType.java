/*
 * Contract for a badge group: its badges plus a name string id.
 */
package com.melritor.badges.type;

import com.melritor.badges.badge.IBadge;

import java.util.List;

public interface IBadgesType {
    List<IBadge> getAllBadgeData();

    int getWallBadgeTypeNameId();
}

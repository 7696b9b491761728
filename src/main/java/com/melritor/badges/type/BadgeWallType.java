/*
 * Wraps another badge group and keeps only the badges whose isShowGray() is false, while taking
 * the name id from the wrapped group.
 */
package com.melritor.badges.type;

import com.melritor.badges.badge.IBadge;

import java.util.ArrayList;
import java.util.List;

public class BadgeWallType implements IBadgesType {

    public List<IBadge> data;
    public IBadgesType badgesType;

    public BadgeWallType(IBadgesType badgesType) {
        this.badgesType = badgesType;
        // The filter runs once, here in the constructor, so later gray-state changes or additions
        // in the wrapped group are not seen.
        data = new ArrayList<>();
        for (IBadge badge : badgesType.getAllBadgeData()) {
            if (!badge.isShowGray()) {
                data.add(badge);
            }
        }
    }

    @Override
    public int getWallBadgeTypeNameId() {
        return badgesType.getWallBadgeTypeNameId();
    }

    @Override
    public List<IBadge> getAllBadgeData() {
        return data;
    }
}

/*
 * Passes colour-finish counts to growthBadgeProcess only when the category id contains this
 * processor's category name; a null id is ignored.
 */
package com.melritor.badges.processor;

public abstract class BaseColorFinishProcessor extends BaseBadgeProcessor {

    @Override
    public void colorFinishProcess(String cateId, int badgeCount) {
        if (cateId == null) {
            return;
        }
        String achieveBadgeId = getBadgeCategoryName();
        if (!cateId.contains(achieveBadgeId)) {
            return;
        }
        growthBadgeProcess(badgeCount);
    }

}

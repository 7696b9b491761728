/*
 * Builds a BadgeDetailAdapter for the object stored under "badge_tag" in the key-value store from
 * one provider, and gives it the LockFunctionManager from another. When that object is a
 * GrowthBadge, get() works on a copy of it: the adapter's list gets one BadgeLevel per level with
 * empty entries between them, and the current level is marked as selected. The tag, copied or not,
 * becomes the adapter's badge callback, so a non-null tag that is not a BadgeCallback makes get()
 * throw ClassCastException.
 */
package com.gardebex.free_diy.view;

import androidx.core.util.Pair;

import com.melritor.adapter.BadgeDetailAdapter;
import com.melritor.badges.base.BadgeLevel;
import com.melritor.lock_new.base.LockFunctionManager;

import java.util.ArrayList;
import java.util.HashMap;

public final class BadgeAdapterProvider implements DaggerProvider {
   public final DaggerProvider valueFactory;
   public final ListProvider<LockFunctionManager> managerProvider;

   public BadgeAdapterProvider(DaggerModule module, DaggerProvider valueFactory, ListProvider managerProvider) {
      this.valueFactory = valueFactory;
      this.managerProvider = managerProvider;
   }

   @Override
   public final Object get() {
      KeyValueStore2 value = (KeyValueStore2)this.valueFactory.get();
      LockFunctionManager manager = this.managerProvider.get();
      Object badgeTag = value.get("badge_tag");
      ArrayList badgeLevelList = new ArrayList();
      BadgeDetailAdapter adapter = new BadgeDetailAdapter(badgeLevelList);
      adapter.lockFunctionManager = manager;
      if (badgeTag instanceof GrowthBadge) {
         GrowthBadge source = (GrowthBadge)badgeTag;
         AndroidLogger.log("GrowthBadge src " + source);
         GrowthBadge badge;
         try {
            // Working on a copy means that raising currentLevel to 1 further down changes only the
            // copy, not the badge in the store.
            badge = (GrowthBadge)source.clone();
         } catch (Exception e) {
            // fall back to a manual copy when cloning fails
            badge = new GrowthBadge(source.badgeType, source.badgeName, source.badgeInsetIdPrefix, source.badgeTotalLevel, source.badgeLevelNamePrefix, source.badgeLevelNamePrefix, source.levelConfig);
            badge.currentLevel = source.currentLevel;
            badge.badgeInfo = source.badgeInfo;
         }

         badgeTag = badge;
         AndroidLogger.log("GrowthBadge clone " + badgeTag);
         int totalLevel = badge.badgeTotalLevel;
         HashMap levelMap = badge.levelConfig.getLevelMap();

         boolean claimed;
         for(int level = 1; level <= totalLevel; ++level) {
            // A level missing from the level map counts as claimed; otherwise the Boolean in the
            // pair's second slot decides.
            Pair pair = (Pair)levelMap.get(level);
            if (pair != null) {
               claimed = (Boolean)pair.second;
            } else {
               claimed = true;
            }

            // For 3 levels the list holds 5 entries: level, separator, level, separator, level.
            // The constructor resolves the level's background and level pictures.
            BadgeLevel item = new BadgeLevel(level <= badge.currentLevel, level, badge.resolveDrawableResId(level), claimed);
            boolean isCurrent = false;
            // Only the entry whose level equals currentLevel is selected, so when currentLevel is
            // 0 the loop selects nothing.
            if (level == badge.currentLevel) {
               isCurrent = true;
            }

            item.isSelect = isCurrent;
            badgeLevelList.add(item);
            // separator between two levels
            if (level < totalLevel) {
               badgeLevelList.add(new BadgeLevel());
            }
         }

         // initLevel takes the level before the zero case below changes it, so a badge at level 0
         // gives initLevel 0 while the copy moves to 1.
         adapter.initLevel = badge.currentLevel;
         AndroidLogger.log("finalInitLevel = " + adapter.initLevel);
         if (badge.currentLevel == 0) {
            // The size check covers a badge with 0 total levels, whose list stays empty and whose
            // level stays 0.
            if (badgeLevelList.size() >= 1) {
               ((BadgeLevel)badgeLevelList.get(0)).isSelect = true;
               badge.currentLevel = 1;
            }
         }
      }

      adapter.badgeCallback = (BadgeCallback)badgeTag;
      return adapter;
   }
}

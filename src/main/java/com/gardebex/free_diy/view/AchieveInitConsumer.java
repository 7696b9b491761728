/*
 * Sets up achievement state when an Rx stream emits. It builds the full badge list on the
 * presenter's growth tracker. It can migrate old per-user progress into badge records once, then
 * copies stored progress back onto each badge and runs the timing and post-init hooks. The
 * tracker's achieveList is shared state that every later loop walks, so it must be filled before
 * migration and restore. The "user_old_achieve_data_migrate" preference gates migration, and a
 * true finishUserId sets that flag without migrating.
 */
package com.gardebex.free_diy.view;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.dao.bean.ArtWork;
import com.melritor.dao.bean.JigsawArtWork;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.AchieveBadge;
import com.melritor.mvp.presenter.SplashPresenter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AchieveInitConsumer implements Consumer {
    public final SplashPresenter presenter;
    /**
     * When true, migration is skipped and the migrate flag is written directly, so a later run
     * with false will not migrate either.
     */
    public final boolean finishUserId;

    public AchieveInitConsumer(SplashPresenter splashPresenter, boolean z) {
        this.presenter = splashPresenter;
        this.finishUserId = z;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        String userTableName;
        Map map;
        // The emitted value must be a Long or this cast throws ClassCastException.
        Long l = (Long) obj;
        SplashPresenter splashPresenter = this.presenter;
        // App data is initialized before the page query, and only key 2 of the returned map is
        // read, during migration.
        DataBaseManager.getInstance().initAppData();
        Map<Integer, List<ArtWork>> queryUserPages = DataBaseManager.getInstance().queryUserPages();
        AchieveGrowthTracker achieveGrowthTracker = splashPresenter.achieveGrowthTracker;
        ArrayList arrayList = new ArrayList();
        // A fresh list replaces any earlier one, so a second accept rebuilds the badges instead of
        // appending duplicates.
        achieveGrowthTracker.achieveList = new ArrayList();
        // Order is artwork badges, then template items, then the fixed badges below, and every
        // later loop follows this order.
        achieveGrowthTracker.achieveList.addAll(achieveGrowthTracker.artworkList.get().getBadges());
        achieveGrowthTracker.achieveList.addAll(achieveGrowthTracker.templateList.get().getItems());
        ArrayList arrayList2 = achieveGrowthTracker.achieveList;
        ArrayList arrayList3 = new ArrayList();
        // Each of the nine growth badges has the "achieve_loyal_" prefix and the value 7. Its
        // string resource, key, name and describe prefixes and config object differ, and the
        // config sets rewards and thresholds. For example, portrait uses PuzzleLevelConfig(1).
        arrayList3.add(new GrowthBadge(StringResources.achieve_flower, "achieve_growth_flowers", "achieve_loyal_", 7, "achieve_flower_name_", "achieve_flower_describe_", new SampleCategory(0)));
        arrayList3.add(new GrowthBadge(StringResources.achieve_paint, "achieve_growth_painting", "achieve_loyal_", 7, "achieve_paint_name_", "achieve_paint_describe_", new PaintBadgeConfig()));
        arrayList3.add(new GrowthBadge(StringResources.achieve_people, "achieve_growth_people", "achieve_loyal_", 7, "achieve_people_name_", "achieve_people_describe_", new SampleCategory(2)));
        arrayList3.add(new GrowthBadge(StringResources.achieve_music, "achieve_growth_music", "achieve_loyal_", 7, "achieve_music_name_", "achieve_music_describe_", new SampleCategory(1)));
        arrayList3.add(new GrowthBadge(StringResources.achieve_dog, "achieve_growth_dog", "achieve_loyal_", 7, "achieve_dog_name_", "achieve_dog_describe_", new DogBadgeConfig(1)));
        arrayList3.add(new GrowthBadge(StringResources.achieve_sport, "achieve_growth_sports", "achieve_loyal_", 7, "achieve_sport_name_", "achieve_sport_describe_", new SampleCategory(3)));
        arrayList3.add(new GrowthBadge(StringResources.achieve_portrait, "achieve_growth_portrait", "achieve_loyal_", 7, "achieve_portrait_name_", "achieve_portrait_describe_", new PuzzleLevelConfig(1)));
        arrayList3.add(new GrowthBadge(StringResources.achieve_drive, "achieve_growth_vehicle", "achieve_loyal_", 7, "achieve_drive_name_", "achieve_drive_describe_", new ThemeConfig(1)));
        arrayList3.add(new GrowthBadge(StringResources.achieve_bonus, "achieve_growth_bonus", "achieve_loyal_", 7, "achieve_bonus_name_", "achieve_bonus_describe_", new BonusBadgeConfig()));
        // The two challenge badges take a describe string resource and a drawable instead of the
        // prefix strings.
        arrayList3.add(new ChallengeBadge(StringResources.challenge_diy, "achieve_challenge_diy", StringResources.challenge_diy_describe, DrawableIds.achieve_loyal_1, new DiyChallengeConfig()));
        arrayList3.add(new ChallengeBadge(StringResources.challenge_pioneer, "achieve_challenge_change_color", StringResources.challenge_pioneer_describe, DrawableIds.achieve_loyal_1, new PioneerChallengeConfig()));
        arrayList2.addAll(arrayList3);
        // A missing preference reads as false, so a first run with finishUserId false migrates.
        if (!this.finishUserId && !AppPreferences.getInstance().store.getPreferences().getBoolean("user_old_achieve_data_migrate", false)) {
            // Counts finished artworks per category: finished jigsaw works go under "jigsaw" and
            // others under Analytics.extractParentDir of their path. For example, two finished
            // works whose path gives "flower" plus one finished jigsaw give {flower=2, jigsaw=1}.
            HashMap hashMap = new HashMap();
            // A null or empty page map leaves the counts empty. Every badge still gets
            // migrateOldData, and the flag is still set.
            if (queryUserPages != null && queryUserPages.size() != 0) {
                List<ArtWork> list = queryUserPages.get(2);
                if (list != null) {
                    for (ArtWork artWork : list) {
                        // Jigsaw works are checked through isFinished(), other works through the
                        // isFinished field, and unfinished works are never counted.
                        if (artWork instanceof JigsawArtWork) {
                            if (((JigsawArtWork) artWork).isFinished()) {
                                Integer num = (Integer) hashMap.get("jigsaw");
                                hashMap.put("jigsaw", Integer.valueOf((num != null ? num.intValue() : 0) + 1));
                            }
                        } else if (artWork.isFinished) {
                            String category = Analytics.extractParentDir(artWork.getPath());
                            Integer num2 = (Integer) hashMap.get(category);
                            if (num2 == null) {
                                num2 = 0;
                            }
                            hashMap.put(category, Integer.valueOf(num2.intValue() + 1));
                        }
                    }
                }
            }
            userTableName = DataBaseManager.getInstance().getUserTableName();
            ObjectMapper objectMapper = new ObjectMapper();
            // Unknown JSON properties are ignored by every helper that reads old data through this
            // shared mapper.
            objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            Iterator it = achieveGrowthTracker.achieveList.iterator();
            while (it.hasNext()) {
                BadgeCallback badgeCallback = (BadgeCallback) it.next();
                // Non-null results are collected for initAchieveData, and a null result still gets
                // logged.
                AchieveBadge migratedBadge = badgeCallback.getBadgeHelper().migrateOldData(hashMap, userTableName, objectMapper);
                map = hashMap;
                StringBuilder sb = new StringBuilder();
                sb.append("app update Achieve data  ");
                sb.append(migratedBadge);
                AndroidLogger.logMessage(sb.toString());
                if (migratedBadge != null) {
                    arrayList.add(migratedBadge);
                }
                hashMap = (HashMap) map;
            }
            // The flag is written only after every badge is processed. If a helper throws, the
            // flag stays false and migration runs again on the next accept.
            AppPreferences.getInstance().store.put(Boolean.TRUE, "user_old_achieve_data_migrate");
        }
        if (this.finishUserId) {
            AppPreferences.getInstance().store.put(Boolean.TRUE, "user_old_achieve_data_migrate");
        }
        // Receives the migrated badges, or an empty list when migration was skipped.
        DataBaseManager.getInstance().initAchieveData(arrayList);
        Map<String, AchieveBadge> achieveBadgeMaps = DataBaseManager.getInstance().getAchieveBadgeMaps();
        Iterator it2 = achieveGrowthTracker.achieveList.iterator();
        while (it2.hasNext()) {
            BadgeCallback badgeCallback2 = (BadgeCallback) it2.next();
            // A badge with no stored record under its getKey() keeps its default currentLevel and
            // badgeCount.
            AchieveBadge achieveBadge = achieveBadgeMaps.get(badgeCallback2.getKey());
            if (achieveBadge != null) {
                AndroidLogger.logInfo("dbg", "成就数据初始化，achieveBadge = " + achieveBadge);
                badgeCallback2.currentLevel = achieveBadge.getCurrentLevel();
                badgeCallback2.badgeCount = achieveBadge.getBadgeCount();
            }
        }
        // Every helper gets one shared timestamp.
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList arrayList4 = achieveGrowthTracker.achieveList;
        if (arrayList4 != null) {
            Iterator it3 = arrayList4.iterator();
            while (it3.hasNext()) {
                ((BadgeCallback) it3.next()).getBadgeHelper().initTime(currentTimeMillis);
            }
        }
        // afterInit runs in its own loop, so every badge has had initTime before any afterInit
        // call.
        ArrayList arrayList5 = achieveGrowthTracker.achieveList;
        if (arrayList5 != null) {
            Iterator it4 = arrayList5.iterator();
            while (it4.hasNext()) {
                ((BadgeCallback) it4.next()).getBadgeHelper().afterInit();
            }
        }
    }
}

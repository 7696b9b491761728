/*
 * Keeps achievement badges in step with the stored badge table and passes app events on to the
 * processor of every badge. checkOldAchieveMigrate must run first: it fills the shared badges list
 * from the growth, challenge and NotOnlineBadgeType lists and, once, can derive records from
 * finished artworks. It then writes records to the database and copies the stored levels and
 * counts back onto the badges. The event methods loop over that list and return without work while
 * it is null. checkAchieveHasFinishAndNotClaimed reads pending reward dialogs from the table and
 * shows them one at a time, with the subscription field pacing them; the counting methods query
 * the badge types or the table directly.
 */
package com.melritor.badges;

import android.util.Pair;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.telbelix.vick.integration.AppManager;
import com.gardebex.free_diy.view.LifecycleTransformers;
import com.melritor.MyApp;
import com.melritor.badges.badge.GrowthBadge;
import com.melritor.badges.badge.IBadge;
import com.melritor.badges.base.AchieveBadgeUtils;
import com.melritor.badges.type.ChallengeBadgesType;
import com.melritor.badges.type.GrowthBadgesType;
import com.melritor.badges.type.NotOnlineBadgeType;
import com.melritor.common.AnalyticsManager;
import com.melritor.common.AnalyticsManager1;
import com.melritor.dao.bean.ArtWork;
import com.melritor.dao.bean.JigsawArtWork;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.AchieveBadge;
import com.melritor.lock_new.DefaultOnAdReward;
import com.melritor.lock_new.LockHelperKt;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.ui.activity.NewAchieveActivity;
import com.melritor.ui.kt_activity.MainBonusActivity;
import com.melritor.utils.SaveSettingUtil;
import com.melritor.utils.TimeUtils;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.gardebex.ad_common.log.LogUtils;
import com.gardebex.ad_common.utils.NewPrefHelper;

import dagger.Lazy;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class AchieveBadgeManager {

    /**
     * Set by AchieveBadgeManager_MembersInjector after construction; get() yields the growth badge
     * type whose list feeds both the shared badges list and the counting methods.
     */
    public Lazy<GrowthBadgesType> growthBadgesType;

    public Lazy<ChallengeBadgesType> challengeBadgeType;

    public LockFunctionManager mNewLockFunction;

    /**
     * Shared list of growth, challenge and NotOnlineBadgeType badges. It stays null until
     * checkOldAchieveMigrate runs, and every event dispatcher returns without work while it is
     * null.
     */
    public ArrayList<IBadge> badges;

    /**
     * Upstream subscription of the reward-dialog stream. Each request(1) lets one more dialog
     * through, and cancel() or the end of the stream sets it back to null.
     */
    public Subscription subscription;
    @Inject
    public AchieveBadgeManager() {}

    /**
     *  历史数据迁移
     *  1. 未迁移过时，根据已完成的画作和用户表数据计算徽章数据
     *  2. force 为true 时跳过计算，只标记为已迁移
     *  之后用徽章表的数据设置各个徽章的等级和数量
     */

    public void checkOldAchieveMigrate(boolean force, Map<Integer, List<ArtWork>> artWorkMap) {
        // Stays empty unless migration computes records, so a forced run or a run after migration
        // hands an empty list to initAchieveData.
        List<AchieveBadge> badgeList = new ArrayList<>();
        badges = new ArrayList<>();
        badges.addAll(growthBadgesType.get().getAllBadgeData());
        badges.addAll(challengeBadgeType.get().getAllBadgeData());
        badges.addAll(new NotOnlineBadgeType().getAllBadgeData());
        //未迁移过时，根据旧数据计算徽章等级和数据
        if (!force && !SaveSettingUtil.getInstance().getAchieveDataMigrate()) {
            Map<String, Integer> categoryFinishCountMap = getCategoryFinishCountMap(artWorkMap);
            String userTableName = DataBaseManager.getInstance().getUserTableName();
            ObjectMapper objectMapper = new ObjectMapper();
            // Unknown JSON properties are ignored instead of throwing, for any deserialization the
            // processors do with this mapper.
            objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            for (IBadge badge : badges) {
                AchieveBadge achieveBadge = badge.getBadgeProcessor().getAchieveBadge(categoryFinishCountMap, userTableName, objectMapper);
                LogUtils.i( "app update Achieve data  " + achieveBadge);
                if (achieveBadge != null) {
                    badgeList.add(achieveBadge);
                }
            }
            SaveSettingUtil.getInstance().setAchieveDataMigrate();
        }

        // Forcing only sets the flag; no records are derived from old artworks.
        if (force) {
            SaveSettingUtil.getInstance().setAchieveDataMigrate();
        }
        //将数据存储进徽章表中
        DataBaseManager.getInstance().initAchieveData(badgeList);
        // Values are read back from the table rather than taken from badgeList, so the badges pick
        // up whatever is stored there.
        Map<String, AchieveBadge> achieveBadgeMaps = DataBaseManager.getInstance().getAchieveBadgeMaps();
        //将徽章表中的数据设置到IBadge上
        for (IBadge badge : badges) {
            AchieveBadge achieveBadge = achieveBadgeMaps.get(badge.getBadgeId());
            // A badge with no stored record keeps the level and count its type gave it.
            if (achieveBadge != null) {
                badge.setBadgeCurrentLevel(achieveBadge.getCurrentLevel());
                badge.setBadgeCount(achieveBadge.getBadgeCount());
            }
        }
        //处理登录和沉迷徽章数据
        loginProcess(1, System.currentTimeMillis());
        addictedProcess();
    }

    public final void addictedProcess() {
        if (badges == null)
            return;
        for (IBadge badge : badges) {
            badge.getBadgeProcessor().addictedProcess();
        }
    }

    /**
     * Returns how many finished artworks fall in each category, built from one bucket of the input
     * map; an empty map is returned for null or empty input or a missing bucket.
     */
    public final Map<String, Integer> getCategoryFinishCountMap(Map<Integer, List<ArtWork>> artWorkMap) {
        Map<String, Integer> countMap = new HashMap<>();
        if (artWorkMap == null || artWorkMap.size() == 0)
            return countMap;
        // Only the list under key 2 is counted; every other key in the map is ignored.
        List<ArtWork> artWorks = artWorkMap.get(2);
        if (artWorks == null)
            return countMap;
        for (ArtWork artWork : artWorks) {
            // Finished jigsaws are pooled under one "jigsaw" key, and other artworks are grouped
            // by the category name derived from their path. Example: finished items in category A,
            // A and one jigsaw give {A=2, jigsaw=1}; unfinished items add nothing.
            if (artWork instanceof JigsawArtWork) {
                JigsawArtWork jigsawArtWork = (JigsawArtWork) artWork;
                if (jigsawArtWork.isFinished()) {
                    Integer count = countMap.get("jigsaw");
                    if(count == null) {
                        count = 0;
                    }
                    count++;
                    countMap.put("jigsaw", count);
                }
            }else {
                if (artWork.isFinished) {
                    String categoryName = AnalyticsManager.getCategoryName(artWork.getPath());
                    Integer count = countMap.get(categoryName);
                    if(count == null) {
                        count = 0;
                    }
                    count++;
                    countMap.put(categoryName, count);
                }
            }
        }
        return countMap;
    }

    public void loginProcess(int loginDays, long lastLoginTime) {
        if (badges == null)
            return;
        for (IBadge badge : badges) {
            badge.getBadgeProcessor().loginProcess(loginDays, lastLoginTime);
        }
    }

     /**
      * Notifies each badge of the finished coloring, then bumps the daily finish counter even when
      * badges is still null.
      */
     public void colorFinishProcess(String categoryName, int finishNum) {
        if (badges != null) {
            for (IBadge badge : badges) {
                badge.getBadgeProcessor().colorFinishProcess(categoryName, finishNum);
            }
        }
        //涂色累计绘画完成
         increaseProgress();
    }

    public void bombProcessor(int bombNum) {
        if (badges == null)
            return;
        for (IBadge badge : badges) {
            badge.getBadgeProcessor().bombProcessor(bombNum);
        }
    }

    public void bucketProcessor(int bucketNum) {
        if (badges == null)
            return;
        for (IBadge badge : badges) {
            badge.getBadgeProcessor().bucketProcessor(bucketNum);
        }
    }

    public void wandProcessor(int wandNum) {
        if (badges == null)
            return;
        for (IBadge badge : badges) {
            badge.getBadgeProcessor().wandProcessor(wandNum);
        }
    }

    public void shareProcessor(int shareNum) {
        if (badges == null)
            return;
        for (IBadge badge : badges) {
            badge.getBadgeProcessor().shareProcessor(shareNum);
        }
    }

    public void jigsawProcessor(int jigsawNum) {
        if (badges == null)
            return;
        for (IBadge badge : badges) {
            badge.getBadgeProcessor().jigsawProcessor(jigsawNum);
        }
    }

    public void colorChangeProcessor(int colorChangeNum) {
        if (badges == null)
            return;
        for (IBadge badge : badges) {
            badge.getBadgeProcessor().colorChangeProcessor(colorChangeNum);
        }
    }

    //首页检查一下是否有徽章没有领取
    public void checkAchieveHasFinishAndNotClaimed(MainBonusActivity activity) {
        // Works from fresh type lists and the stored table rather than the shared badges field, so
        // it does not need the migration to have run.
        long startTime = System.currentTimeMillis();
        LogUtils.i("checkAchieveHasFinishAndNotClaimed start ");
        List<IBadge> badgeList = new ArrayList<>();
        badgeList.addAll(growthBadgesType.get().getAllBadgeData());
        badgeList.addAll(challengeBadgeType.get().getAllBadgeData());
        List<Pair<IBadge, Integer>> showList = new ArrayList<>();
        Map<String, AchieveBadge> achieveBadgeMaps = DataBaseManager.getInstance().getAchieveBadgeMaps();
        for (IBadge badge : badgeList) {
            AchieveBadge achieveBadge = achieveBadgeMaps.get(badge.getBadgeId());
            // Badges with no record or a dialog flag of 0 are skipped. For the rest, each level
            // from 1 to the current level whose per-level flag is 1 is queued with that level and
            // marked through setDialogHasPopWithLevel. Example: current level 3 with levels 2 and
            // 3 pending queues (badge,2) and (badge,3).
            if (achieveBadge == null || achieveBadge.getDialogPop() == 0) {
                continue;
            }
            int currentLevel = achieveBadge.getCurrentLevel();
            for (int i = 1; i <= currentLevel; i++) {
                if (achieveBadge.getDialogPopWithLevel(i) == 1) {
                    showList.add(new Pair<>(badge, i));
                    achieveBadge.setDialogHasPopWithLevel(i);
                }
            }
        }
        LogUtils.i("need show  " + showList);
        if (showList.size() == 0) {
           return;
        }
        AnalyticsManager1.badge_notification_show_home();
        // Emits one dialog Observable per queued pair, each mapping the dialog's integer result to
        // (badge, (result, level)). BUFFER holds the pending ones while the subscriber asks for
        // them one at a time.
        Flowable.create((FlowableOnSubscribe<Observable<Pair<IBadge, Pair<Integer, Integer>>>>) emitter -> {
               for (Pair<IBadge, Integer> pair : showList) {
                    Observable<Pair<IBadge, Pair<Integer, Integer>>> observable = AchieveBadgeUtils.showAchieveRewardDialog(activity, pair.first, true, pair.second).map(integer -> {
                        return new Pair<>(pair.first, new Pair<>(integer, pair.second));
                    });
                    emitter.onNext(observable);
                }
                emitter.onComplete();
            },  BackpressureStrategy.BUFFER).compose(LifecycleTransformers.bindUntilEvent(ActivityEvent.DESTROY, activity))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Observable<Pair<IBadge, Pair<Integer, Integer>>>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        // Requesting just one keeps a single dialog in flight; the next request
                        // comes only from the result handling in onNext.
                        subscription = s;
                        subscription.request(1);
                    }

                    @Override
                    public void onNext(Observable<Pair<IBadge, Pair<Integer, Integer>>> pairObservable) {
                        // Subscribes to the dialog after a 100 ms delay, bound to the activity's
                        // DESTROY event, and handles its result on the main thread.
                        pairObservable.delay(100, TimeUnit.MILLISECONDS)
                            .compose((LifecycleTransformer<Pair<IBadge, Pair<Integer, Integer>>>) LifecycleTransformers.bindUntilEvent(ActivityEvent.DESTROY, activity))
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(pair -> {
                                // Result 3 cancels the whole queue and opens NewAchieveActivity,
                                // so any remaining dialogs are dropped.
                                if (pair.second.first == 3) {
                                    if (subscription != null) {
                                        subscription.cancel();
                                        subscription = null;
                                    }
                                    AnalyticsManager1.badge_enter_award();
                                    AppManager.Companion.getInstance().startActivity(NewAchieveActivity.class);
                                }else if (pair.second.first == 1) {
                                    // Result 1 runs the ad unlock. Only a fully watched ad claims
                                    // the reward for that level, while a watched, unfinished or
                                    // dismissed ad each releases the next dialog.
                                    LockHelperKt.unLockTool(mNewLockFunction, new DefaultOnAdReward() {
                                        @Override
                                        public void onAdFinishWatched() {
                                            AnalyticsManager1.badge_ad_done();
                                            AnalyticsManager1.ad_done_total("achievement_ads_done");
                                            pair.first.getBadgeProcessor().claimedReward(pair.second.second, true);
                                            if (subscription != null) {
                                                subscription.request(1);
                                            }
                                        }

                                        @Override
                                        public void onAdNotFinishWatched() {
                                            if (subscription != null) {
                                                subscription.request(1);
                                            }
                                        }

                                        @Override
                                        public void onDialogDismissed() {
                                            if (subscription != null) {
                                                subscription.request(1);
                                            }
                                        }

                                        @Override
                                        public void onAdOpen() {
                                            AnalyticsManager1.badge_ad_show();
                                        }
                                    });
                                }  else if (pair.second.first == 2|| pair.second.first == 0){
                                    // Results 2 and 0 simply move on to the next dialog.
                                    if (subscription != null) {
                                        subscription.request(1);
                                    }
                                }
                            }).subscribe();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Clearing on termination stops cancel() and the ad callbacks from using a
                        // finished subscription.
                        subscription = null;
                    }

                    @Override
                    public void onComplete() {
                        subscription = null;
                    }
                });
        // The logged time covers only building the queue and subscribing, since the dialogs run
        // asynchronously.
        LogUtils.i("checkAchieveHasFinishAndNotClaimed end time = " + (System.currentTimeMillis() - startTime));
    }


    /**
     * Stops the dialog queue if one is running and does nothing otherwise.
     */
    public void cancel() {
        if (subscription != null) {
            subscription.cancel();
            subscription = null;
        }
    }


    public void increaseProgress() {
        // Tracks finished drawings per day in preferences. If the last finish was on an earlier
        // day (diffDays > 0) the count restarts at 1; otherwise it grows by one. Example: a stored
        // 4 from yesterday becomes 1, and a stored 4 from earlier today becomes 5. With no stored
        // time, 0 is used as the last finish time.
        int finished = NewPrefHelper.getInt(MyApp.getContext(), "FINISHED_COUNT", 0);
        long lastFinishedTime = NewPrefHelper.getLong(MyApp.getContext(), "LAST_FINISH_TIME", 0);
        long currentTime = System.currentTimeMillis();
        int diffDays = TimeUtils.diffDays(lastFinishedTime, currentTime);
        if (diffDays > 0) {
            finished = 1;
        } else {
            finished++;
        }
        NewPrefHelper.setInt(MyApp.getContext(), "FINISHED_COUNT", finished);
        NewPrefHelper.setLong(MyApp.getContext(), "LAST_FINISH_TIME", currentTime);
    }


    //获取所有小的徽章数量，包含挑战徽章
    public int getAllSmallBadgeCount() {
        // Each growth badge adds its total level count, and each challenge badge adds one.
        // Example: growth badges with 5 and 3 levels plus 4 challenge badges give 12.
        int total = 0;
        List<IBadge> allBadgeData = growthBadgesType.get().getAllBadgeData();
        for (IBadge badge : allBadgeData) {
            if (badge instanceof GrowthBadge) {
                GrowthBadge growthBadge = (GrowthBadge) badge;
                total += growthBadge.getBadgeTotalLevel();
            }
        }
        total += challengeBadgeType.get().getAllBadgeData().size();
        return total;
    }

    //获取完成的小徽章数量 成长徽章完成的层级+挑战徽章完成的数量
    public int getSmallFinishedBadgeCount() {
        // Growth badges add their current level, and challenge badges add one each when not shown
        // gray. Example: growth levels 2 and 0 plus one non-gray challenge badge give 3.
        int hasFinishCount = 0;
        List<IBadge> badgeList = growthBadgesType.get().getAllBadgeData();
        for (IBadge badge : badgeList){
            hasFinishCount += badge.getBadgeCurrentLevel();
        }
        badgeList = challengeBadgeType.get().getAllBadgeData();
        for (IBadge badge : badgeList){
            if (!badge.isShowGray()){
                hasFinishCount ++;
            }
        }
        return hasFinishCount;
    }

    //获取完成的徽章数量，包含成长徽章和挑战徽章
    public int getFinishedBadgeCount() {
        // Unlike getSmallFinishedBadgeCount, a growth badge counts only once however many levels
        // it has, provided it is not shown gray.
        int hasFinishCount = 0;
        List<IBadge> badgeList = growthBadgesType.get().getAllBadgeData();
        for (IBadge badge : badgeList) {
            if (!badge.isShowGray()) {
                hasFinishCount++;
            }
        }
        badgeList = challengeBadgeType.get().getAllBadgeData();
        for (IBadge badge : badgeList) {
            if (!badge.isShowGray()) {
                hasFinishCount++;
            }
        }
        return hasFinishCount;
    }

    //用传入的记录重置用户徽章
    public void clearAchieveBadge(List<AchieveBadge> achieveBadges){
        // 更新徽章表的数据
        DataBaseManager.getInstance().initAchieveData(achieveBadges);
        // Each badge in the shared list takes its stored level and count, or is zeroed when the
        // table has no record for it. Its processor is then reset with that record, which is null
        // in the zeroed case. The loop needs checkOldAchieveMigrate to have filled badges.
        Map<String, AchieveBadge> achieveBadgeMaps = DataBaseManager.getInstance().getAchieveBadgeMaps();
        for (IBadge badge : badges) {
            AchieveBadge achieveBadge = achieveBadgeMaps.get(badge.getBadgeId());
            if (achieveBadge != null) {
                badge.setBadgeCurrentLevel(achieveBadge.getCurrentLevel());
                badge.setBadgeCount(achieveBadge.getBadgeCount());
            }else {
                // 没有记录时还原到初始状态
                badge.setBadgeCount(0);
                badge.setBadgeCurrentLevel(0);
            }
            badge.getBadgeProcessor().resetAchieveBadge(achieveBadge);
        }
    }


    //返回完成画作的数量
    public int getHasFinishCount() {
        int hasFinishCount = 0;
        // Reads the count of the achieve_growth_artist record, narrowed from long to int; the
        // result is 0 when no record exists.
        AchieveBadge achieveBadge = DataBaseManager.getInstance().getAchieveBadgeMaps().get("achieve_growth_artist");
        if (achieveBadge != null) {
            hasFinishCount = (int) achieveBadge.getBadgeCount();
        }
        return hasFinishCount;
    }

    //返回登录天数
    public long getLoginDay() {
        // -1 means no achieve_growth_loyal record exists, which keeps it apart from zero login
        // days.
        long loginDay = -1;
        AchieveBadge achieveBadge = DataBaseManager.getInstance().getAchieveBadgeMaps().get("achieve_growth_loyal");
        if (achieveBadge != null) {
            loginDay = achieveBadge.getBadgeCount();
        }
        return loginDay;
    }

    public ArrayList<IBadge> getBadges() {
        return badges;
    }

    public Subscription getSubscription() {
        return subscription;
    }
}

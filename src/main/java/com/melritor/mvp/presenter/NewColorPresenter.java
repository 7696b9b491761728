/*
 * Drives a coloring screen: on create it reads the launch intent, takes a pending challenge from
 * the shared cache map and loads the work on an io thread, handling the result on the main thread.
 * Once work data is ready, startAdCycle shows it, starts a 30-second interval and a delayed
 * handler message, and preloads ads. Tool reward ads set rewardingFunction first, and the reward
 * is granted on resume through onAdClosedReward. Pause queues a background save, stop saves
 * challenge progress, and destroy clears canvas state, the handler message and the subscriptions
 * kept in disposables.
 */
package com.melritor.mvp.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.AnyThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.telbelix.vick.integration.EventBusManager;
import com.melritor.base.BaseLoadingPresenter;
import com.melritor.bean.challenge_data.function.IChallengeColorFun;
import com.melritor.bean.challenge_data.function.JigsawChallengeFunction;
import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.common.AnalyticsManager;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.DrawWorkProperty;
import com.melritor.lock_new.base.ExtraDataEnum;
import com.melritor.tools.CreateReward;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.gardebex.ad_common.CommonAdUmManager;
import com.gardebex.free_diy.view.AnalyticsEvents;
import com.gardebex.free_diy.view.AdCallback;
import com.gardebex.free_diy.view.AdLoadListener;
import com.gardebex.free_diy.view.AppExecutors;
import com.melritor.MyApp;
import com.gardebex.free_diy.view.AppPreferenceHolder;
import com.gardebex.free_diy.view.ColorFillItem;
import com.gardebex.free_diy.view.ColorCanvasController;
import com.gardebex.free_diy.view.CountdownConsumer;
import com.gardebex.free_diy.view.DrawWorkData;
import com.gardebex.free_diy.view.ErrorFallback;
import com.gardebex.free_diy.view.ExceptionFallback;
import com.gardebex.free_diy.view.InterstitialAd;
import com.gardebex.free_diy.view.IntervalConsumer;
import com.gardebex.free_diy.view.LoadResultConsumer;
import com.gardebex.free_diy.view.LoadTask;
import com.gardebex.free_diy.view.Marker3;
import com.gardebex.free_diy.view.ChallengeView;
import com.gardebex.free_diy.view.KeyValueStore2;
import com.gardebex.free_diy.view.PixelWorkData;
import com.gardebex.free_diy.view.PresenterHandler;
import com.gardebex.free_diy.view.RewardAdCallbacks;
import com.gardebex.free_diy.view.RewardAdManager;
import com.gardebex.free_diy.view.ResultHolder;
import com.gardebex.free_diy.view.LifecycleTransformers;
import com.gardebex.free_diy.view.SaveBitmapRunnable;
import com.gardebex.free_diy.view.SaveTask;
import com.gardebex.free_diy.view.StringUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class NewColorPresenter extends BaseLoadingPresenter<Marker3, ChallengeView> {

    public String originalPath;
    public boolean gotoEdit;
    public boolean gotoShare;
    public boolean globalNotify;
    public KeyValueStore2<String, Object> cacheMap;
    public ColorCanvasController workData;
    public long startTime;
    public String rewardingFunction = "INIT";
    /**
     * Delays in milliseconds (30 s, 90 s, 120 s, 120 s). startAdCycle posts handler message 0
     * after the first entry and records that delay in currentDelay.
     */
    public final int[] delays = new int[]{30*1000, 90*1000, 120*1000, 120*1000};
    /**
     * Set by saveBitmapsAsync before its background task starts. While it is true, the pause
     * callback does not start another save.
     */
    public boolean saving = false;
    public Handler handler;
    public int currentDelay;
    public IChallengeColorFun challengeFun;
    public boolean challengeMode;
    /**
     * Created in init only after originalPath passes its check, so onDestroy must allow it to be
     * null.
     */
    public List<Disposable> disposables;
    /**
     * Set to true on ON_RESUME and to false on ON_PAUSE.
     */
    public boolean resumed = true;
    public boolean challengeSaved;
    /**
     * Static, so one loaded interstitial is shared by every presenter instance. adListener fills
     * and clears it, and loadInterstitial asks for a new one only while it is null.
     */
    public static InterstitialAd interstitialAd;
    public boolean stopped = false;

    public int pendingRewardCount;

    public RewardAdManager rewardAdManager;
    public RewardAdManager skillAdManager;
    public CreateReward createReward;
    public Toast toast;

    // 是否已经观看完了视频广告，等着ui刷新
    public boolean pendingReward;

    public String lastRewardingFunction = "INIT";

    /**
     * Cleared in checkDailyFree when the daily free chance is spent, and reset to true in
     * onDestroy(LifecycleOwner). checkDailyFree returns this value once the day's chance is no
     * longer free.
     */
    public boolean freeAvailable = true;

    public boolean animationShown;

    /**
     * Stored by startCountdown and passed by saveChallengeProgress along with the challenge path.
     */
    public long recentTime = 0;

    /**
     * Gives false until the controller exists, and after that mirrors its allFinished flag.
     */
    public boolean isWorkCompleted() {
        if (workData == null) {
            return false;
        }
        return workData.allFinished;
    }

    /**
     * Keeps one daily free chance in shared preferences as a stored date plus a used flag; VIP
     * users always get false. The stored date defaults to today, so the very first call counts as
     * today with the flag unset. While today's chance is unused this returns false, and with
     * costFreeChance it also marks the chance used and clears freeAvailable. Example: the first
     * call of a new day with true resets the flag, sets it, and returns false; a later call that
     * day returns freeAvailable, which is now false.
     */
    @AnyThread
    public boolean checkDailyFree(boolean costFreeChance) {
        if (MyApp.isUserVip()) return false;

        boolean isToday = AppPreferenceHolder.getInstance().preferences.getSharedPreferences().getString("color_change_daily_date", AnalyticsManager.getToday()).equals(AnalyticsManager.getToday());
        boolean isDayFree;
        if (isToday) {
            // 已经是今天，必须解锁了才不算免费
            isDayFree = !AppPreferenceHolder.getInstance().preferences.getSharedPreferences().getBoolean("color_change_daily_free", false);
        }else {
            // 不是今天，肯定免费
            isDayFree = true;
            AppPreferenceHolder.getInstance().preferences.put("color_change_daily_free", false);
        }
        // Today's date is written after the check, so a change of day is noticed only on the first
        // call of the new day.
        AppPreferenceHolder.getInstance().preferences.put("color_change_daily_date", AnalyticsManager.getToday());

        AnalyticsManager.logE("zjx", "isDayFree = " + isDayFree);
        if (isDayFree) {
            if (costFreeChance) {
                // 今天免费次数已花完，一定不是免费了
                AppPreferenceHolder.getInstance().preferences.put("color_change_daily_free", true);
                freeAvailable = false;
            }
            return false;
        } else {
            return freeAvailable;
        }
    }

    /**
     * Runs on ON_CREATE. If the intent carries no path it shows a message and returns before any
     * loading starts.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void init() {
        if (view == null) return;
        Intent intent = ((Activity) view).getIntent();
        if (intent == null) return;
        NewColorPresenterAutoBundle.bindIntentData(this, intent);

        if (TextUtils.isEmpty(originalPath)) {
            view.showMessage("originalPath is null");
            return;
        }

        // startTime feeds the five-second exit check in onDestroy.
        startTime = System.currentTimeMillis();
        disposables = new ArrayList<>();

        // 非挑战模式，检查是否需要进入挑战模式
        if (challengeFun == null) {
            // Uses remove rather than get, so this screen consumes the cached challenge and a
            // later screen cannot pick it up again.
            Object challengeColorFun = cacheMap.remove("CHALLENGE_DETAIL");
            if (challengeColorFun instanceof IChallengeColorFun) {
                challengeFun = (IChallengeColorFun) challengeColorFun;
            }

            // challengeMode is switched on here only for a challenge taken from the cache. If
            // challengeFun was already set, this block is skipped and challengeMode keeps its
            // current value.
            if (challengeFun != null) {
                challengeMode = true;
            }
        }

        showLoading();

        ResultHolder outputObject = new ResultHolder();
        // LoadTask fills outputObject on an io thread and LoadResultConsumer handles the result on
        // the main thread. If loading fails with an Exception, ExceptionFallback supplies the
        // stream to continue with.
        Disposable loadTaskDis = Observable.create(new LoadTask(this, outputObject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onExceptionResumeNext(new ExceptionFallback(this))
                .doOnNext(new LoadResultConsumer(this))
                .subscribe();
        // Kept so that onDestroy can dispose it if the screen closes before loading ends.
        disposables.add(loadTaskDis);
    }

    /**
     * Static listener shared by all instances. It only writes the static interstitialAd: it keeps
     * a loaded ad and drops it on failure or close, so the next loadInterstitial call requests a
     * fresh one.
     */
    public static final AdLoadListener adListener = new AdLoadListener() {

        @Override
        public void onLoaded(InterstitialAd inter) {
            interstitialAd = inter;
        }

        @Override
        public void onLoadFailed() {
            interstitialAd = null;
        }

        @Override
        public void onClosed() {
            interstitialAd = null;
        }
    };

    /**
     * Meant to run after the work data is loaded. Without workData, the color data is not shown
     * and no interval starts, but ads and the handler message are still set up.
     */
    public final void startAdCycle() {
        if (!TextUtils.isEmpty(originalPath)) {
            UserProfile profile = BaseLoginPresenter.getUserProfile();
            if (profile != null && !TextUtils.isEmpty(profile.getUserType())) {
                AnalyticsEvents.onEventValue("keyUser_click", AnalyticsManager.getPathTag(originalPath));
            }
        }

        if (workData != null && view != null) {
            view.showColorData(workData);

            if (view != null) {
                // Each 30-second tick runs IntervalConsumer on the main thread. The subscription
                // ends when the activity reaches DESTROY, which is why it is not added to
                // disposables.
                Observable.interval(30, 30, TimeUnit.SECONDS)
                        .compose(LifecycleTransformers.bindUntilEvent(view, ActivityEvent.DESTROY))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new IntervalConsumer(this))
                        .subscribe();
            }
        }

        if (view != null) {
            CommonAdUmManager common = CommonAdUmManager.Companion.getInstance();

            String tagetPageId = common.getPageId();
            common.preloadAd((Activity) view, tagetPageId, new EmptyAdCallback());

            loadInterstitial();
        }

        // The handler is created once and then reused. Each call schedules message 0 after 30,000
        // ms, and onDestroy removes that message.
        if (handler == null) {
            handler = new PresenterHandler(this);
        }
        currentDelay = delays[0];
        handler.sendEmptyMessageDelayed(0, currentDelay);
    }

    public final void loadInterstitial() {
        // Returns early while an ad is already cached, so repeated calls do not stack up requests.
        if (interstitialAd != null || view == null) return;

        CommonAdUmManager common = CommonAdUmManager.Companion.getInstance();
        String tagetPageId = common.config.getInterstitialPageId();
        common.loadInterstitialAd((Activity) view, tagetPageId, adListener);
    }


    /**
     * Writes the current fill state to the database and returns true only when the insert was
     * reached. Any exception during saving is printed and the method returns false.
     */
    public final boolean saveDrawWork() {
        boolean saved = false;

        if (workData != null) {
            // Jigsaw paths (which also log analytics_ji36), create, pintu and package paths, and
            // jigsaw challenges still save. They only pass false to saveFinished or saveProgress.
            boolean shouldRecordWork = true;
            if (originalPath.contains("jigsaw")) {
                String jigsawPath = ExploreJigsawItem.convertJigsawSmallPath2JigsawNameWithNo(originalPath);
                AnalyticsManager.trackEventWithValue("analytics_ji36", jigsawPath);
                shouldRecordWork = false;
            } else if (originalPath.contains("create") || originalPath.contains("pintu") || originalPath.contains("package")) {
                shouldRecordWork = false;
            } else if (challengeFun instanceof JigsawChallengeFunction) {
                shouldRecordWork = false;
            }

            DrawWorkData drawData = workData.colorData;
            if (drawData != null) {
                boolean forceSave = workData.saveOption;
                // Precondition: colorData must be a PixelWorkData, otherwise this cast throws.
                PixelWorkData data = (PixelWorkData) drawData;
                // Nothing is saved without a bitmap, a non-zero size and at least one filled
                // entry.
                if (data.bitmap != null && data.width != 0 && data.height != 0
                        && data.filledList != null && data.filledList.size() != 0) {
                    // 记录修改过的颜色, key为原色, value为新色
                    HashMap<Integer, Integer> changedColors = new HashMap<>();
                    ArrayList<ColorFillItem> items = new ArrayList<>();
                    items.addAll(data.items);
                    items.addAll(data.extraItems);
                    boolean colorChanged = false;
                    // colorChanged marks any edit since the last save (color compared with
                    // savedColor). changedColors keeps every item whose color differs from its
                    // original, keyed by the original color, and a later item with the same
                    // original color overwrites the earlier one. Example: an item with
                    // originalColor 5 now painted 9 adds the entry 5 → 9.
                    for (ColorFillItem item : items) {
                        if (item.color != item.savedColor) {
                            colorChanged = true;
                        }
                        if (item.color != item.originalColor) {
                            changedColors.put(item.originalColor, item.color);
                        }
                    }

                    // Stays null when nothing changed, which also keeps it out of the save
                    // condition below.
                    String changedColorsJson = null;
                    if (colorChanged || !changedColors.isEmpty()) {
                        ObjectMapper mapper = new ObjectMapper();
                        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                        try {
                            changedColorsJson = mapper.writeValueAsString(changedColors);
                        } catch (JsonProcessingException e) {
                            e.printStackTrace();
                        }
                    }

                    // Example: totalCount 100, filledCount 100 and errorCount 0 count as finished;
                    // filledCount 99 does not.
                    boolean finished = data.errorCount == 0 && data.filledCount >= data.totalCount;
                    // A save happens when the work is finished, when filledCount disagrees with
                    // the filled list size, when colors changed, or when the controller forces it.
                    // Otherwise false is returned and the database is not touched.
                    if (finished || data.filledCount != data.filledList.size() || changedColorsJson != null || forceSave) {
                        ObjectMapper mapper = new ObjectMapper();
                        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                        try {
                            data.prepareSave();
                            int finishCount;
                            // Storing as finished needs finish info with a non-zero count and a
                            // filled list as long as totalCount. Anything else is stored as
                            // progress with a finish count of 0.
                            if (data.finishInfo != null && data.filledList.size() == data.totalCount && data.finishInfo.count != 0) {
                                data.saveFinished(shouldRecordWork);
                                finishCount = data.finishInfo.count;
                            } else {
                                data.saveProgress(shouldRecordWork);
                                finishCount = 0;
                            }
                            String filledJson = mapper.writeValueAsString(data.filledList);
                            String historyJson = mapper.writeValueAsString(data.historyData);
                            DrawWorkProperty property = new DrawWorkProperty(filledJson, data.path, data.progress, data.totalCount,
                                    changedColorsJson, historyJson, finishCount, data.extraData);
                            DataBaseManager.getInstance().insertUserPageByDrawWorkProperty(property);
                            AnalyticsManager.logE("zjx", "save DrawWorkProperty " + property);
                            saved = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return saved;
    }

    /**
     * saving is set before the task is subscribed, so a pause that arrives meanwhile does not
     * start a second save. Only the io scheduler is set, and the subscription is not kept.
     */
    public void saveBitmapsAsync() {
        saving = true;
        Observable.create(new SaveTask(this))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * 保存挑战模式进度
     */
    public void saveChallengeProgress(boolean onlyLocal) {
        // Does nothing outside challenge mode. Progress is the drawn count, or 0 when there is no
        // color data. challengeSaved is set only when the challenge reports a successful save, and
        // a finish level of 8 or more then shows its reward.
        if (challengeFun != null) {
            int progress = workData != null && workData.colorData != null ? workData.colorData.drawnCount : 0;
            if (challengeFun.saveTimeAndRecentPath(originalPath, recentTime, onlyLocal, progress)) {
                challengeSaved = true;

                if (challengeFun.getChallengeDbData().getFinishLevel() >= 8) {
                    if (view != null) {
                        view.showReward(challengeFun.getChallengeReward(), challengeFun.getChallengeDbData());
                    }
                }
            }
        }
    }

    /**
     * Runs on ON_RESUME. If an ad is still on screen, the reward is handled 200 ms later on the
     * main thread unless the activity is destroyed first; otherwise it is handled at once.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void refreshAfterAdClosed() {
        resumed = true;

        if (view == null) return;

        if (CommonAdUmManager.Companion.getInstance().adState.isAdShowing()) {
            io.reactivex.Observable.timer(200, TimeUnit.MILLISECONDS)
                    .compose(LifecycleTransformers.bindUntilEvent(view, ActivityEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(d -> onAdClosedReward())
                    .subscribe();
        } else {
            onAdClosedReward();
        }
    }

    /**
     * Grants the pending reward for the tool tag held in rewardingFunction. Bonus bomb and bonus
     * bucket give 2, both wand tags give 1, click bucket and click bomb give 3, and any other tag
     * gives 0. Example: after a completed ad for SHOW_CLICK_BOMB, the view receives a count of 3.
     * pendingReward is cleared only after the view call.
     */
    public final void onAdClosedReward() {
        AnalyticsManager.logE("zjx", "refreshAfterAdClosed = " + pendingReward + " mRewardingFunction = " + rewardingFunction);
        if (pendingReward) {
            final String tag = rewardingFunction;
            int rewardCount = 1; // 奖励次数
            switch (tag) {
                case "SHOW_BONUS_BOMB":
                case "SHOW_BONUS_BUCKET":
                    rewardCount = 2;
                    break;
                case "SHOW_BONUS_WAND":
                case "SHOW_CLICK_WAND":
                    break;
                case "SHOW_CLICK_BUCKET":
                case "SHOW_CLICK_BOMB":
                    rewardCount = 3;
                    break;
                default:
                    rewardCount = 0;
                    break;
            }
            AnalyticsManager.logE("zjx", "tag = " + tag + "  rewardTooCount = " + rewardCount);

            if (view != null) {
                view.onRewardGranted(rewardingFunction, rewardCount, tag);
            }

            pendingReward = false;
        }

        // Reset even when no reward was granted, so an ad closed before it finished leaves no tag
        // behind for the next resume.
        rewardingFunction = "INIT";
        AnalyticsManager.trackEvent("analytics_co1");
    }


    /**
     * Releases controller state: listeners are cleared and dropped, the activity reference is cut,
     * and every tile collection is emptied.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (workData != null) {
            // When there is no draw data the page count is taken as 0.
            int pageNo = workData.colorData != null ? workData.colorData.drawnCount : 0;
            if (workData.listeners != null) {
                for (ColorCanvasController.CanvasListener colorLayer : workData.listeners) {
                    colorLayer.clear();
                }
                workData.listeners.clear();
                workData.listeners = null;
            }
            workData.activity = null;
            if (workData.visibleTiles != null) {
                workData.visibleTiles.clear();
            }
            if (workData.drawnTiles != null)
                workData.drawnTiles.clear();
            if (workData.pendingTiles != null)
                workData.pendingTiles.clear();
            if (workData.loadedTiles != null)
                workData.loadedTiles.clear();
            if (workData.dirtyTiles != null)
                workData.dirtyTiles.clear();

            // Logs exit_5s only when the screen lived more than 5000 ms, nothing was drawn, and
            // the database holds no artworks.
            if (System.currentTimeMillis() - startTime > 5000) {
                if (pageNo == 0) {
                    long countBefore = DataBaseManager.getInstance().getAllArtworksCount();
                    if (countBefore == 0) {
                        AnalyticsEvents.onEvent("exit_5s");
                    }
                }
            }
        }

        // Runs even when workData is null, and relies on cacheMap having been set.
        cacheMap.remove("color_view_helper");

        if (handler != null) {
            // 关闭第一条消息
            handler.removeMessages(0);
        }

        // disposables is null when init returned before creating it.
        if (disposables != null) {
            for (Disposable d : disposables) {
                if (!d.isDisposed()) d.dispose();
            }
        }
    }

    /**
     * Runs on ON_PAUSE. It is skipped while saving is set; otherwise SaveBitmapRunnable is queued
     * on the io executor.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void saveBitmapNotNotify() {
        resumed = false;

        if (saving) return;

        if (handleSaveRequest(false)) {
            return;
        }

        AppExecutors.getInstance().ioExecutor.execute(new SaveBitmapRunnable(this));
    }

    /**
     * 用于发起保存动作
     * @return 是否进行了保存, false表示没有进行保存
     */
    public final boolean handleSaveRequest(boolean realSave) {
        // Returns true only when realSave is true, the page is not going to edit, and the page is
        // either going to share or finished. That case also asks the view to start the real save.
        // Example: gotoShare true, work unfinished and realSave true lead to startRealSave and a
        // result of true.
        if (gotoEdit) {
            return false;
        }

        if (!gotoShare && !isWorkCompleted()) {
            return false;
        }

        if (realSave) {
            if (view != null) {
                view.startRealSave();
            }
        }
        return realSave;
    }

    /**
     * Ticks every second, starting at once, with CountdownConsumer running on the main thread
     * until DESTROY. Skipped when there is no view or the work is finished. recentTime is stored
     * before the first tick.
     */
    public void startCountdown(long recentTime) {
        if (view == null) return;
        if (isWorkCompleted()) return;
        this.recentTime = recentTime;
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(LifecycleTransformers.bindUntilEvent(view, ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new CountdownConsumer(this))
                .onErrorResumeNext(ErrorFallback.INSTANCE)
                .subscribe();
    }

    /**
     * Only the three click tool tags start an ad. rewardingFunction is set before the ad shows so
     * that onAdClosedReward can read it after resume; other tags are only logged and leave it
     * unchanged.
     */
    public void showSkillAd(String tag) {
        final ExtraDataEnum extraDataEnum;
        switch (tag) {
            case "SHOW_CLICK_BUCKET":
                extraDataEnum = ExtraDataEnum.BUCKET;
                break;
            case "SHOW_CLICK_BOMB":
                extraDataEnum = ExtraDataEnum.BOMB;
                break;
            case "SHOW_CLICK_WAND":
                extraDataEnum = ExtraDataEnum.WAND;
                break;
            default:
                extraDataEnum = null;
        }

        AnalyticsManager.logE("zjx", "extraDataEnum = " + extraDataEnum);
        if (extraDataEnum != null) {
            rewardingFunction = tag;
            skillAdManager.showRewardAd(extraDataEnum, new SkillAdCallback(tag, originalPath), true);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void saveChallengeOnStop(@Nullable LifecycleOwner lifecycleOwner) {
        // 防止重复保存
        if (stopped) {
            return;
        }

        if (challengeMode && !gotoShare) {
            saveChallengeProgress(false);
        }

        // 手动调用时传null, 之后不再保存
        if (lifecycleOwner == null) {
            stopped = true;
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Resets freeAvailable to true when the owner is destroyed.
        super.onDestroy(owner);
        freeAvailable = true;
    }

    /**
     * Listener for one reward ad. rewardKey selects the events and analytics to send, and adSource
     * (the path passed by showSkillAd) drives the key-user analytics.
     */
    public static class SkillAdCallback implements RewardAdManager.RewardAdListener {
        // 标识点击了哪个道具，也是道具版图的key_tag
        public final String rewardKey;
        // 来源, 用于数据统计
        public final String adSource;

        public SkillAdCallback(String rewardKey, String adSource) {
            this.rewardKey = rewardKey;
            this.adSource = adSource;
        }

        @Override
        public void onRewarded() {
            // After a completed ad, the change_color_ad_unlock key posts its own event and every
            // other key posts SKILL_AD_REWARD_SUCCESS.
            if ("change_color_ad_unlock".equals(rewardKey)) {
                AnalyticsEvents.onEventValue("ad_done_total", "change_ad_done");
                StringUtils.postEvent("change_color_ad_unlock", null, EventBusManager.getInstance());
            } else {
                AnalyticsEvents.onEventValue("ad_done_total", "coloring_tool_ad_done");
                StringUtils.postEvent("SKILL_AD_REWARD_SUCCESS", null, EventBusManager.getInstance());
            }

            // 激励视频
            if (!TextUtils.isEmpty(adSource)) {
                // Key-user analytics are sent only when a source path exists and the profile has a
                // user type.
                UserProfile profile = BaseLoginPresenter.getUserProfile();
                if (profile != null && !TextUtils.isEmpty(profile.getUserType())) {
                    AnalyticsEvents.onEventValue("keyUser_adDone_type", AnalyticsManager.getPathTag(adSource));
                }
            }
        }

        @Override
        public void onAdRequested() {
            // Keys other than the three click tools log nothing here, and the same holds in
            // onAdShown.
            switch (rewardKey) {
                case "SHOW_CLICK_BUCKET":
                    AnalyticsManager.trackEvent("analytics_co25");
                    break;
                case "SHOW_CLICK_BOMB":
                    AnalyticsManager.trackEvent("analytics_co26");
                    break;
                // 神奇魔术棒
                case "SHOW_CLICK_WAND":
                    AnalyticsManager.trackEvent("analytics_co26_1");
                    break;
            }
        }

        @Override
        public void onAdShown() {
            switch (rewardKey) {
                case "SHOW_CLICK_BUCKET":
                    AnalyticsManager.trackEvent("analytics_co27");
                    break;
                case "SHOW_CLICK_BOMB":
                    AnalyticsManager.trackEvent("analytics_co28");
                    break;
                // 神奇魔术棒
                case "SHOW_CLICK_WAND":
                    AnalyticsManager.trackEvent("analytics_co28_1");
                    break;
            }
        }

        @Override
        public void onAdClosed() {
            // Close and failure handling are handed to RewardAdCallbacks along with this listener.
            RewardAdCallbacks.onAdClosed(this);
        }

        @Override
        public void onAdFailed() {
            RewardAdCallbacks.onAdFailed(this);
        }
    }

    /**
     * Declares no members of its own; startAdCycle passes it to preloadAd.
     */
    public static class EmptyAdCallback implements AdCallback {

    }
}

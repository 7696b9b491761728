/*
 * Routes the app's data reads and writes between an in-memory cache (mCacheDataBase) and a
 * persistent store (mDataBase), while also acting as the greenDAO development open helper.
 * Synchronized reads ask mCacheDataBase.isReadFromDb() and then query either the store or the
 * cache. Most writes update the cache first, so later reads see the change at once, and then
 * persist it: inline on a worker thread, or through DataBaseManager's executor when called on the
 * main thread. Some store-only calls instead throw when called on the main thread. Both fields
 * must be assigned before any method runs, since neither constructor sets them.
 */
package com.melritor.dao.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.util.Pair;

import androidx.annotation.WorkerThread;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.melritor.bean.invited_data.UserInvitedTaskAndClaim;
import com.melritor.bean.invited_data.UserInvitedUnlock;
import com.melritor.bean.task_pic_data.TaskPic;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.dao.IDataBase;
import com.melritor.dao.bean.ArtWork;
import com.melritor.dao.table.AchieveBadge;
import com.melritor.dao.table.AppData;
import com.melritor.dao.table.ChallengeMonth;
import com.melritor.dao.table.CreateGift;
import com.melritor.dao.table.DaoMaster;
import com.melritor.dao.table.DiyDrawWork;
import com.melritor.dao.table.DrawWorkProperty;
import com.melritor.dao.table.ImageReward;
import com.melritor.dao.PictureDownload;
import com.melritor.dao.table.PinTuDb;
import com.melritor.dao.table.ProxyDataBaseImpl;
import com.melritor.dao.table.TownItem;
import com.melritor.MyApp;
import com.gardebex.free_diy.view.AndroidLogger;
import org.greenrobot.greendao.Property;
import com.gardebex.free_diy.view.SharedPrefs;

import java.util.List;
import java.util.Map;

public class CommonDataBase extends DaoMaster.DevOpenHelper implements IDataBase {

    /**
     * Persistent store. Every write ends here, and reads fall through to it whenever the cache
     * reports isReadFromDb().
     */
    protected ProxyDataBaseImpl mDataBase;
    /**
     * In-memory mirror. This class reads its public collections (imageReward, mInvitedData,
     * mUserFiledData and others) directly, sometimes from executor tasks that run after the
     * enqueuing call has returned.
     */
    protected CacheDataBaseImpl mCacheDataBase;

    /**
     * Both constructors only forward to the open helper, so mDataBase and mCacheDataBase are still
     * null afterwards and must be assigned before use.
     */
    public CommonDataBase(Context context, String name) {
        super(context, name);
    }

    public CommonDataBase(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }


    /**
     * Rebuilds the cache's image-reward path set from stored rows. The clear-and-refill happens
     * only when the store returns at least one row, so a null or empty result leaves any cached
     * paths untouched. For example, a cache holding {a} and a store holding [b, c] ends with {b,
     * c}.
     */
    @WorkerThread
    public void initAppData() {
        List<ImageReward> list = mDataBase.findAllImageRewards();
        if (list != null && list.size() > 0) {
            mCacheDataBase.imageReward.clear();
            for (ImageReward item : list) {
                mCacheDataBase.imageReward.add(item.path);
            }
        }
    }

    /**
     * Executor target for claimGemTaskReward. It serializes the cache's gem task id list on the
     * worker thread and reads invitedCount when the task runs, so both reflect any cache change
     * made after enqueuing.
     */
    private void doClaimGemTaskReward(List<Integer> gemTaskIdList) {
        Gson gson = new Gson();
        String beanString = gson.toJson(gemTaskIdList);
        mDataBase.claimGemTaskReward(beanString, mCacheDataBase.mInvitedData.invitedCount);
    }

    /**
     * Executor target, so the town unlock is written off the main thread.
     */
    private void doAutoUnlockNextTown(List<TownDataBean.TownItemData> list) {
        mDataBase.autoUnlockNextTown(list);
    }

    /**
     * Executor target for updateTaskPic. The list is serialized on the worker thread, and the
     * store always receives -1 as the time, not the caller's value.
     */
    private void doUpdateTaskPic(List<TaskPic> list) {
        Gson gson = new Gson();
        String beanString = gson.toJson(list);
        mDataBase.updateTaskPic(beanString, -1);
    }

    /**
     * Re-enters saveAchieveBadge from the executor thread, where the main-thread check fails and
     * the store is written directly.
     */
    private void doSaveAchieveBadge(AchieveBadge item) {
        saveAchieveBadge(item);
    }

    /**
     * Re-enters insertAllTownItem from the executor thread so the store insert takes the inline
     * branch.
     */
    private void doInsertAllTownItem(List<TownItem> list) {
        insertAllTownItem(list);
    }

    /**
     * Executor target for saveImageRewardDialog. The cache set has already been updated by the
     * caller.
     */
    private void doSaveImageReward(String path) {
        mDataBase.saveImageReward(path);
    }

    /**
     * Re-enters updateCreateGifSecondRewardByPath from the executor thread so the store branch
     * runs.
     */
    private void doUpdateCreateGifSecondReward(String path, boolean isSecondReward) {
        updateCreateGifSecondRewardByPath(path, isSecondReward);
    }

    /**
     * Guard for store-only calls that must run off the main thread. It throws
     * IllegalArgumentException with the given message on the main thread and otherwise does
     * nothing.
     */
    private void assetThread(String warning) {
        if (isMainThread()) {
            throw new IllegalArgumentException(warning);
        }
    }

    /**
     * A thread without a Looper gets null from myLooper(), which never equals the main looper, so
     * plain worker and executor threads count as non-main.
     */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Read pattern shared by the synchronized queries below: if the cache says isReadFromDb(), the
     * store answers; otherwise the cache does. Holding the instance lock keeps that choice and the
     * read from interleaving with the synchronized page writes.
     */
    @Override
    public synchronized long getAllArtworksCount() {
        if (mCacheDataBase.isReadFromDb()) {
            return mDataBase.getAllArtworksCount();
        }
        return mCacheDataBase.getAllArtworksCount();
    }

    /**
     * Neither synchronized nor cache-backed: this always queries the store on the calling thread.
     */
    @Override
    @WorkerThread
    public int queryTownPicsCompleteTime(List<String> uuidList){
        return mDataBase.queryTownPicsCompleteTime(uuidList);
    }

    @Override
    public synchronized List<String> checkArtworksFinishedList() {
        if (mCacheDataBase.isReadFromDb()) {
            return mDataBase.checkArtworksFinishedList();
        }
        return mCacheDataBase.checkArtworksFinishedList();
    }

    /**
     * Same routing as the no-argument overload, with the candidate path list passed through to
     * whichever side answers.
     */
    @Override
    public synchronized List<String> checkArtworksFinishedList(List<String> list) {
        if (mCacheDataBase.isReadFromDb()) {
            return mDataBase.checkArtworksFinishedList(list);
        }
        return mCacheDataBase.checkArtworksFinishedList(list);
    }

    /**
     * Count of finished artworks, answered by the store or the cache under the same isReadFromDb()
     * rule.
     */
    @Override
    public synchronized long getAllArtworksFinishedCount() {

        if (mCacheDataBase.isReadFromDb()) {
            return mDataBase.getAllArtworksFinishedCount();
        }
        return mCacheDataBase.getAllArtworksFinishedCount();
    }

    /**
     * Daily-draw paths, routed by the same isReadFromDb() check.
     */
    @Override
    public synchronized List<String> findDailyDrawArtWorkList() {
        if (mCacheDataBase.isReadFromDb()) {
            return mDataBase.findDailyDrawArtWorkList();
        }
        return mCacheDataBase.findDailyDrawArtWorkList();
    }

    /**
     * Like its neighbours this read is synchronized, so it cannot observe the cache midway
     * through a synchronized write.
     */
    @Override
    public synchronized List<String> findHomeFinishedArtWorkList() {

        if (mCacheDataBase.isReadFromDb()) {
            return mDataBase.findHomeFinishedArtWorkList();
        }
        return mCacheDataBase.findHomeFinishedArtWorkList();
    }

    /**
     * The progress pair comes from whichever side isReadFromDb() selects; this class does not
     * interpret its two numbers.
     */
    @Override
    public synchronized Pair<Integer, Integer> findUserWorkProgress(String oriPath) {

        if (mCacheDataBase.isReadFromDb()) {
            return mDataBase.findUserWorkProgress(oriPath);
        }
        return mCacheDataBase.findUserWorkProgress(oriPath);
    }

    /**
     * Synchronized, but it always reads the store whatever isReadFromDb() says. findDrawWorkExist
     * relies on it for the full record.
     */
    @Override
    public synchronized DrawWorkProperty findUserWorkByOriginalPath(String oriPath) {
        return mDataBase.findUserWorkByOriginalPath(oriPath);
    }

    /**
     * Write pattern for the page methods below: the cache changes before the store, both on the
     * calling thread and under the lock. A cache-mode read that follows therefore sees the change
     * even while the store call is still running.
     */
    @Override
    public synchronized void insertUserPageByDrawWorkProperty(DrawWorkProperty property) {
        mCacheDataBase.insertUserPageByDrawWorkProperty(property);
        mDataBase.insertUserPageByDrawWorkProperty(property);
    }

    @Override
    public synchronized void deleteUserPageByOriginalPath(String oriPath) {
        mCacheDataBase.deleteUserPageByOriginalPath(oriPath);
        mDataBase.deleteUserPageByOriginalPath(oriPath);
    }

    @Override
    public synchronized void updatePagesToReset(List<String> lists, int artworksHasFinished) {
        mCacheDataBase.updatePagesToReset(lists, artworksHasFinished);
        mDataBase.updatePagesToReset(lists, artworksHasFinished);
    }

    @Override
    public synchronized void updatePagesToReset(String path, int artworksHasFinished) {
        mCacheDataBase.updatePagesToReset(path, artworksHasFinished);
        mDataBase.updatePagesToReset(path, artworksHasFinished);
    }

    /**
     * Picture download records live only in the store. This method and the next three skip the
     * cache and any thread check.
     */
    @Override
    public PictureDownload findPictureDownByImgName(String name) {
        return mDataBase.findPictureDownByImgName(name);
    }

    @Override
    public void deletePictureDownloadByKey(String key) {
        mDataBase.deletePictureDownloadByKey(key);
    }

    @Override
    public List<PictureDownload> searchAllPictureDownloads() {
        return mDataBase.searchAllPictureDownloads();
    }

    @Override
    public void insertOrUpdatePictureDownload(PictureDownload... pictureDownload) {
        mDataBase.insertOrUpdatePictureDownload(pictureDownload);
    }

    /**
     * The cache alone decides whether the purchase succeeds, and a failure returns before anything
     * reaches the store. On success the coin list is serialized now, on the calling thread.
     * coinCount, by contrast, is read later inside the executor task, so the two values can come
     * from different moments if the cache changes in between. True is returned before the store
     * write runs.
     */
    @Override
    public boolean buyPackageImg(int costUserCoinCount, String... needUpdateInstalledTownItemUuidCollections) {
        boolean purchaseSuccess = mCacheDataBase.buyPackageImg(costUserCoinCount, needUpdateInstalledTownItemUuidCollections);
        if (!purchaseSuccess) {
            return false;
        }
        try {
            ObjectMapper objectMapper = new ObjectMapper();
            objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            String coinListStr = objectMapper.writeValueAsString(mCacheDataBase.mCoinAndToolData.coinList);
            DataBaseManager.getInstance().getExecutors().execute(() -> {
                mDataBase.buyPackageImg(mCacheDataBase.mCoinAndToolData.coinCount, coinListStr);
            });
            return true;
        } catch (Exception e) {
            // A serialization failure is logged and reported as false, and no store task is
            // queued.
            AndroidLogger.logError("db_log", "buyPackageImg error ", e);
            return false;
        }
    }

    /**
     * Store first, then cache: the reverse of most writes here. Both run on the calling thread.
     */
    @Override
    public void initAchieveData(List<AchieveBadge> list) {
        mDataBase.initAchieveData(list);
        mCacheDataBase.setListAchieveData(list);
    }

    /**
     * Answers only from the cache set that initAppData fills and saveImageRewardDialog extends, so
     * it never touches the store.
     */
    public boolean isImageShowRewardDialog(String path) {
        return mCacheDataBase.imageReward.contains(path);
    }

    /**
     * Records each path once. A path already in the cache set returns early, so the store sees at
     * most one save per path while the set holds it. Adding to the cache before persisting lets an
     * immediate isImageShowRewardDialog check return true even while the store write is still
     * queued.
     */
    public void saveImageRewardDialog(String path) {

        if (isImageShowRewardDialog(path)) {
            return;
        }
        mCacheDataBase.imageReward.add(path);
        if (isMainThread()) {
            DataBaseManager.getInstance().getExecutors().execute(() -> doSaveImageReward(path));

        } else {
            mDataBase.saveImageReward(path);
        }
    }

    /**
     * Pattern shared by the user-field setters that follow: the cache is updated synchronously,
     * and the store write goes to DataBaseManager's executor when called on the main thread,
     * otherwise it runs inline.
     */
    @Override
    public void updateUserFirstBuy(boolean state) {
        mCacheDataBase.updateUserFirstBuy(state);

        if (isMainThread()) {
            DataBaseManager.getInstance().getExecutors().execute(() -> {
                mDataBase.updateUserFirstBuy(state);
            });

        } else {
            mDataBase.updateUserFirstBuy(state);
        }
    }

    @Override
    public void updateUserHead(String head) {
        mCacheDataBase.updateUserHead(head);
        if (isMainThread()) {
            DataBaseManager.getInstance().getExecutors().execute(() -> {
                mDataBase.updateUserHead(head);
            });
        } else {
            mDataBase.updateUserHead(head);
        }
    }

    @Override
    public void updateUserTownHead(String head) {
        mCacheDataBase.updateUserTownHead(head);
        if (isMainThread()) {
            DataBaseManager.getInstance().getExecutors().execute(() -> {
                mDataBase.updateUserTownHead(head);
            });
        } else {
            mDataBase.updateUserTownHead(head);
        }
    }

    /**
     * The store receives the whole dailyBuyMonths list as JSON, not just the new entry. On the
     * main thread the list is serialized inside the executor task, so it holds whatever the list
     * contains when the task runs.
     */
    @Override
    public void addDailyMonthUnLock(String daily) {
        mCacheDataBase.addDailyMonthUnLock(daily);
        List<String> dailyBuyMonths = mCacheDataBase.mAchieveAndCategoryAndBonusData.dailyBuyMonths;
        if (isMainThread()) {
            DataBaseManager.getInstance().getExecutors().execute(() -> {
                Gson gson = new Gson();
                String beanString = gson.toJson(dailyBuyMonths);
                mDataBase.addDailyMonthUnLock(beanString);
            });

        } else {
            Gson gson = new Gson();
            String beanString = gson.toJson(dailyBuyMonths);
            mDataBase.addDailyMonthUnLock(beanString);
        }

    }

    /**
     * Same cache-then-store pattern, written with an anonymous Runnable instead of a lambda.
     */
    @Override
    public void updateUserName(String name) {
        mCacheDataBase.updateUserName(name);
        if (isMainThread()) {
            DataBaseManager.getInstance().getExecutors().execute(new Runnable() {
                @Override
                public void run() {
                    mDataBase.updateUserName(name);
                }
            });

        } else {
            mDataBase.updateUserName(name);
        }
    }


    @Override
    public void updateUserArDrawingInstallStatus(int status) {

        mCacheDataBase.updateUserArDrawingInstallStatus(status);
        if (isMainThread()) {
            DataBaseManager.getInstance().getExecutors().execute(() -> {
                mDataBase.updateUserArDrawingInstallStatus(status);
            });
        } else {
            mDataBase.updateUserArDrawingInstallStatus(status);
        }
    }

    @Override
    public void updateUserPaintInstallStatus(int status) {
        mCacheDataBase.updateUserPaintInstallStatus(status);
        if (isMainThread()) {
            DataBaseManager.getInstance().getExecutors().execute(() -> {
                mDataBase.updateUserPaintInstallStatus(status);
            });
        } else {
            mDataBase.updateUserPaintInstallStatus(status);
        }
    }

    @Override
    public void updateUserFtcInstallStatus(int status) {
        mCacheDataBase.updateUserFtcInstallStatus(status);
        if (isMainThread()) {
            DataBaseManager.getInstance().getExecutors().execute(() -> {
                mDataBase.updateUserFtcInstallStatus(status);
            });
        } else {
            mDataBase.updateUserFtcInstallStatus(status);
        }
    }

    @Override
    public void updateUserPromotionTime(long time) {
        mCacheDataBase.updateUserPromotionTime(time);
        if (isMainThread()) {
            DataBaseManager.getInstance().getExecutors().execute(() -> {
                mDataBase.updateUserPromotionTime(time);
            });
        } else {
            mDataBase.updateUserPromotionTime(time);
        }

    }

    @Override
    public void updateUserUploadTime(long time) {
        mCacheDataBase.updateUserUploadTime(time);
        if (isMainThread()) {
            DataBaseManager.getInstance().getExecutors().execute(() -> {
                mDataBase.updateUserUploadTime(time);
            });
        } else {
            mDataBase.updateUserUploadTime(time);

        }
    }

    /**
     * Store only, on the calling thread, with no cache update or thread check.
     */
    @Override
    public void updateTownItem(TownItem townItem) {
        mDataBase.updateTownItem(townItem);
    }

    /**
     * Keeps the cache's canvas entry for this path in step with the store. Any old entry is
     * removed and replaced by a fresh ArtWork with zero total and current steps and with the
     * work's finished flag and update time. Unlike the page writes, this method is not
     * synchronized, and the store insert runs on the calling thread.
     */
    @Override
    public void insertDiyDrawWork(DiyDrawWork diyDrawWork) {
        mCacheDataBase.deleteDiyWorkByPath(diyDrawWork.getPath());
        String path = diyDrawWork.getPath();
        ArtWork canvasDataBaseBean = new ArtWork();
        canvasDataBaseBean.path = path;
        Integer integer = 0;
        canvasDataBaseBean.setTotalStep(integer);
        canvasDataBaseBean.setCurrentStep(integer);
        canvasDataBaseBean.setCanvasFinished(diyDrawWork.getIsFinished());
        canvasDataBaseBean.setUpdateTime(diyDrawWork.getUpdateTime());
        mCacheDataBase.mArtWorkData.addCanvasDataIntoCache(canvasDataBaseBean);
        mDataBase.insertDiyDrawWork(diyDrawWork);
    }

    /**
     * Same cache replacement as insertDiyDrawWork, except that shapeId becomes the ArtWork's
     * update time. pointCount goes only to the store.
     */
    @Override
    public void saveDiyShapeByPath(int pointCount, String path, boolean finish, long shapeId) {
        mCacheDataBase.deleteDiyWorkByPath(path);
        ArtWork canvasDataBaseBean = new ArtWork();
        canvasDataBaseBean.path = path;
        Integer integer = 0;
        canvasDataBaseBean.setTotalStep(integer);
        canvasDataBaseBean.setCurrentStep(integer);
        canvasDataBaseBean.setCanvasFinished(finish);
        canvasDataBaseBean.setUpdateTime(shapeId);
        mCacheDataBase.mArtWorkData.addCanvasDataIntoCache(canvasDataBaseBean);
        mDataBase.saveDiyShapeByPath(pointCount, path, finish, shapeId);
    }


    /**
     * Removes the path from both cache and store on the calling thread, cache first.
     */
    @Override
    public void deleteDiyWorkByPath(String fileName) {
        mCacheDataBase.deleteDiyWorkByPath(fileName);
        mDataBase.deleteDiyWorkByPath(fileName);
    }

    /**
     * DIY reads go straight to the store, regardless of isReadFromDb().
     */
    @Override
    public DiyDrawWork queryDiyPageByPath(String fileName) {
        return mDataBase.queryDiyPageByPath(fileName);
    }

    @Override
    public List<DiyDrawWork> findAllDiyWorks() {
        return mDataBase.findAllDiyWorks();

    }

    /**
     * Synchronized store read. The cache is not consulted.
     */
    @Override
    public synchronized List<DrawWorkProperty> findAllDrawWorks() {
        return mDataBase.findAllDrawWorks();
    }

    /**
     * The invitedCount argument goes only to the cache. The store receives the cache's vipJsonList
     * as JSON and the cache's mInvitedData.invitedCount, both read when the store call runs, which
     * is later for main-thread callers.
     */
    @Override
    public void unLockVipPath(String path, int invitedCount) {
        mCacheDataBase.unLockVipPath(path, invitedCount);
        List<String> vipJsonList = mCacheDataBase.mUserFiledData.vipJsonList;
        if (isMainThread()) {
            DataBaseManager.getInstance().getExecutors().execute(() -> {
                Gson gson = new Gson();
                String beanString = gson.toJson(vipJsonList);
                mDataBase.unLockVipPath(beanString, mCacheDataBase.mInvitedData.invitedCount);
            });
        } else {
            Gson gson = new Gson();
            String beanString = gson.toJson(vipJsonList);
            mDataBase.unLockVipPath(beanString, mCacheDataBase.mInvitedData.invitedCount);
        }

    }

    /**
     * Store only, with no thread handling.
     */
    @Override
    public void updateAppData(AppData... data) {
        mDataBase.updateAppData(data);
    }

    /**
     * On the main thread the work is handed to the executor through doInsertAllTownItem, which
     * re-enters this method from the executor thread.
     */
    @Override
    public void insertAllTownItem(List<TownItem> townItems) {

        if (isMainThread()) {
            DataBaseManager.getInstance().getExecutors().execute(() -> doInsertAllTownItem(townItems));

        } else {
            mDataBase.insertAllTownItem(townItems);
        }
    }

    /**
     * This overload has no thread handling and runs the store insert on the caller's thread.
     */
    @Override
    public void insertAllTownItem() {
        mDataBase.insertAllTownItem();
    }

    /**
     * The PinTu and challenge methods fail fast with IllegalArgumentException on the main thread
     * instead of queuing, so each call finishes its store work before returning.
     */
    @Override
    public void insertAllPinTuData(List<PinTuDb> list) {
        assetThread("insertAllPinTuData 2 must call on Work Thread ");
        mDataBase.insertAllPinTuData(list);
    }

    @Override
    public void insertAllPinTuData() {
        assetThread("insertAllPinTuData must call on Work Thread ");
        mDataBase.insertAllPinTuData();
    }

    @Override
    public List<PinTuDb> findAllPinTuData() {
        // Same guard as the inserts. Its message names insertAllPinTuData although this is the
        // read.
        assetThread("insertAllPinTuData must call on Work Thread");
        return mDataBase.findAllPinTuData();
    }

    @Override
    public void updatePinTu(PinTuDb db) {
        assetThread("updatePinTu must call on Work Thread");
        mDataBase.updatePinTu(db);
    }


    /**
     * The store is written before the cache, both on the calling thread and with identical
     * arguments. If the store call throws, the exception propagates before the cache is touched.
     */
    @Override
    public void saveUserAllData(int coinCount, String json, String userRewardCountJson, String installedReportForTask,
                                String installedReportForClaim, String packageNamesJson, String toolInfo, long payloadId, boolean needAddBackKey,
                                String diamondTowAddJson, String rate, int invitedCount, UserInvitedTaskAndClaim invitedTaskAndClaim,
                                UserInvitedUnlock invitedUnlock, String photoKeys, String todayMonth, boolean isNoticeNoAdUser, String userEmail,
                                String isNotifyMusicPlay, int showZoomTimes, int loginType, int ftcInstalled, String facebookToken, String installCampaign,
                                String countryIso) {
        mDataBase.saveUserAllData(coinCount, json, userRewardCountJson, installedReportForTask, installedReportForClaim, packageNamesJson,
                toolInfo, payloadId, needAddBackKey, diamondTowAddJson, rate, invitedCount, invitedTaskAndClaim, invitedUnlock, photoKeys,
                todayMonth, isNoticeNoAdUser, userEmail, isNotifyMusicPlay, showZoomTimes, loginType, ftcInstalled, facebookToken,
                installCampaign, countryIso);

        mCacheDataBase.saveUserAllData(coinCount, json, userRewardCountJson, installedReportForTask, installedReportForClaim, packageNamesJson,
                toolInfo, payloadId, needAddBackKey, diamondTowAddJson, rate, invitedCount, invitedTaskAndClaim, invitedUnlock, photoKeys,
                todayMonth, isNoticeNoAdUser, userEmail, isNotifyMusicPlay, showZoomTimes, loginType, ftcInstalled, facebookToken,
                installCampaign, countryIso);
    }

    /**
     * Throws on the main thread; otherwise inserts the challenge months inline.
     */
    @Override
    public void insertAllChallengeData(List<ChallengeMonth> challengeMonths) {
        assetThread("insertAllChallengeData must call on Work Thread ");
        mDataBase.insertAllChallengeData(challengeMonths);
    }


    /**
     * On the main thread the executor task re-invokes this same method, which then takes the store
     * branch from the executor thread. insertAllCreateGift and updateCreateGiftByPath follow the
     * same shape.
     */
    @Override
    public void updateTownItemsByUUid(String tabName, Object[] values, Property[] data) {
        if (isMainThread()) {
            DataBaseManager.getInstance().getExecutors().execute(() -> {
                updateTownItemsByUUid(tabName, values, data);
            });
        } else {
            mDataBase.updateTownItemsByUUid(tabName, values, data);
        }
    }


    /**
     * Create-gift reads return store data synchronously, so they throw on the main thread rather
     * than queue.
     */
    @Override
    public List<CreateGift> findAllCreateGift() {
        assetThread("must be work thread");
        return mDataBase.findAllCreateGift();
    }

    @Override
    public CreateGift findCreateGiftByPath(String path) {
        assetThread("must be work thread");
        return mDataBase.findCreateGiftByPath(path);
    }

    @Override
    public void insertAllCreateGift(List<CreateGift> createGift, boolean needFindData) {
        if (isMainThread()) {
            DataBaseManager.getInstance().getExecutors().execute(() -> {
                insertAllCreateGift(createGift, needFindData);
            });
        } else {
            mDataBase.insertAllCreateGift(createGift, needFindData);
        }
    }

    @Override
    public void updateCreateGiftByPath(String path, boolean finish) {
        if (isMainThread()) {
            DataBaseManager.getInstance().getExecutors().execute(() -> {
                updateCreateGiftByPath(path, finish);
            });
        } else {
            mDataBase.updateCreateGiftByPath(path, finish);
        }
    }

    /**
     * Routes through doUpdateCreateGifSecondReward on the main thread; otherwise writes the store
     * inline.
     */
    @Override
    public void updateCreateGifSecondRewardByPath(String path, boolean secondReward) {
        if (isMainThread()) {
            DataBaseManager.getInstance().getExecutors().execute(() -> doUpdateCreateGifSecondReward(path, secondReward));

        } else {
            mDataBase.updateCreateGifSecondRewardByPath(path, secondReward);
        }
    }

    /**
     * Store only, on the calling thread.
     */
    @Override
    public void checkUserDataIsError() {
        mDataBase.checkUserDataIsError();
    }

    @Override
    public void deleteAllFile() {
        // Runs the file cleanup only once, guarded by a preference flag
        boolean firstChoose = SharedPrefs.getBoolean(MyApp.getContext(), "isFirstDarkModeChoose", false);
        // The flag is written whether or not mDataBase was non-null, so every later call does
        // nothing either way.
        if (!firstChoose) {
            if (mDataBase != null)
                mDataBase.deleteAllFile();
            SharedPrefs.putBoolean(MyApp.getContext(), "isFirstDarkModeChoose", true);
        }
    }

    /**
     * Town lookups read only the store, on the calling thread.
     */
    @Override
    public TownItem getTownItemByUuid(String uuid) {
        return mDataBase.getTownItemByUuid(uuid);
    }

    /**
     * Main-thread calls are queued through doAutoUnlockNextTown; otherwise the store is updated
     * inline.
     */
    @Override
    public void autoUnlockNextTown(List<TownDataBean.TownItemData> lists) {
        if (isMainThread()) {
            DataBaseManager.getInstance().getExecutors().execute(() -> doAutoUnlockNextTown(lists));
        } else {
            mDataBase.autoUnlockNextTown(lists);
        }
    }

    /**
     * beanJson reaches only the cache. The store gets the cache's resulting gemTaskIdList as JSON
     * and the cache's invitedCount, not invitedFriendCount.
     */
    @Override
    public void claimGemTaskReward(String beanJson, int invitedFriendCount) {
        mCacheDataBase.claimGemTaskReward(beanJson, invitedFriendCount);
        List<Integer> gemTaskIdList = mCacheDataBase.mUserFiledData.gemTaskIdList;
        if (isMainThread()) {
            DataBaseManager.getInstance().getExecutors().execute(() -> doClaimGemTaskReward(gemTaskIdList));

        } else {
            Gson gson = new Gson();
            String beanString = gson.toJson(gemTaskIdList);
            mDataBase.claimGemTaskReward(beanString, mCacheDataBase.mInvitedData.invitedCount);
        }
    }

    @Override
    public Map<String, TownItem> findAllItemLocks() {
        return mDataBase.findAllItemLocks();
    }

    @Override
    public List<TownItem> findAllItemTowns() {
        return mDataBase.findAllItemTowns();
    }

    /**
     * Store query with the package names passed through; no cache or thread handling.
     */
    @Override
    public List<AppData> getWaterMarkAppData(String... packageName) {
        return mDataBase.getWaterMarkAppData(packageName);
    }

    /**
     * Main-thread calls log the badge and are queued. doSaveAchieveBadge then re-enters here from
     * the executor and writes inline.
     */
    @Override
    public void saveAchieveBadge(AchieveBadge item) {
        if (isMainThread()) {
            AndroidLogger.logMessage("saveAchieveBadge " + item);
            DataBaseManager.getInstance().getExecutors().execute(() -> doSaveAchieveBadge(item));
        } else {
            mDataBase.saveAchieveBadge(item);
        }
    }

    /**
     * The cache takes the caller's json and updateTime. The store instead gets DataBaseManager's
     * current task picture list serialized to JSON, with -1 as the time, so the caller's json is
     * never written to the store directly.
     */
    @Override
    public void updateTaskPic(String json, long updateTime) {
        mCacheDataBase.updateTaskPic(json, updateTime);
        List<TaskPic> taskPic = DataBaseManager.getInstance().getTaskPic();
        if (isMainThread()) {
            DataBaseManager.getInstance().getExecutors().execute(() -> doUpdateTaskPic(taskPic));
        } else {
            Gson gson = new Gson();
            String beanString = gson.toJson(taskPic);
            mDataBase.updateTaskPic(beanString, -1);
        }
    }

    /**
     * Synchronized bulk delete, cache first and then store, on the calling thread.
     */
    @Override
    public synchronized void deletePagesByPaths(List<String> oriPath) {
        mCacheDataBase.deletePagesByPaths(oriPath);
        mDataBase.deletePagesByPaths(oriPath);
    }

    /**
     * Uses the same isReadFromDb() routing as the other synchronized reads.
     */
    @Override
    public synchronized boolean isArtworkFinished(String path) {
        if (mCacheDataBase.isReadFromDb()) {
            return mDataBase.isArtworkFinished(path);
        }
        return mCacheDataBase.isArtworkFinished(path);
    }

    /**
     * In cache mode the cache result only signals existence. A non-null hit is replaced by the
     * store's full record for the same path, while a miss returns null without querying the store.
     */
    @Override
    public synchronized DrawWorkProperty findDrawWorkExist(String path) {
        if (mCacheDataBase.isReadFromDb()) {
            return mDataBase.findDrawWorkExist(path);
        }

        DrawWorkProperty result = mCacheDataBase.findDrawWorkExist(path);
        if (result != null) {
            result = mDataBase.findUserWorkByOriginalPath(path);
        }
        return result;
    }

    /**
     * The jigsaw count for the given title follows the same routing. The title is passed through
     * unchanged.
     */
    @Override
    public synchronized long getJigsawArtWorksFinishedCount(String title) {

        if (mCacheDataBase.isReadFromDb()) {
            return mDataBase.getJigsawArtWorksFinishedCount(title);
        }
        return mCacheDataBase.getJigsawArtWorksFinishedCount(title);
    }
}

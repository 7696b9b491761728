/*
 * Holds one user's data in memory instead of reading a database. parseUserData takes a User row,
 * parses its JSON columns with a Jackson mapper and spreads the values over helper objects for
 * achievements, coins and tools, likes, user fields and invitations. Artwork progress lives in
 * mArtWorkData. setArtWorkCache installs a path-keyed artwork map and then queryUserPages rebuilds
 * the coin and VIP finished lists from it. Most write methods mutate these helpers directly, and
 * they sort artworks by substrings of the path such as "package", "vip", "canvas", "town",
 * "challenge" and "dailynew". Challenge month records are cached in mChallengeCacheData and
 * created on first request.
 */
package com.melritor.dao.data;

import android.util.Pair;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem;
import com.melritor.bean.invited_data.UserInvitedTaskAndClaim;
import com.melritor.bean.invited_data.UserInvitedUnlock;
import com.melritor.bean.task_pic_data.TaskPic;
import com.melritor.dao.bean.ArtWork;
import com.melritor.dao.bean.DiyJigsawArtWork;
import com.melritor.dao.bean.JigsawArtWork;
import com.melritor.dao.table.AchieveBadge;
import com.melritor.dao.table.ChallengeMonth;
import com.melritor.dao.table.DrawWorkProperty;
import com.melritor.dao.table.User;
import com.melritor.dao.table.UserPostDraw;
import com.gardebex.free_diy.view.AppLogger;
import com.gardebex.free_diy.view.DisplayUtils;
import com.gardebex.free_diy.view.DownloadPaths;
import com.gardebex.free_diy.view.JsonFileUtils;
import com.gardebex.free_diy.view.TimeSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CacheDataBaseImpl  extends CacheDataBaseAdapter{
    final ArtWorkData mArtWorkData = new ArtWorkData();
    final LikeAndHateData mLikeAndHateData = new LikeAndHateData();
    final AchieveAndCategoryAndBonusData mAchieveAndCategoryAndBonusData = new AchieveAndCategoryAndBonusData();
    final CoinAndToolData mCoinAndToolData = new CoinAndToolData();
    final UserFieldData mUserFiledData = new UserFieldData();
    final InvitedData mInvitedData = new InvitedData();
    final ChallengeCacheData mChallengeCacheData;

    final List<String> imageReward;
    final Map<String, UserPostDraw> mUserPostDraw;

    /**
     * Set from parseUserData's second argument, and 0 until that method runs.
     */
    public long mPinTuFinishCount = 0;
    public CacheDataBaseImpl(){
        mChallengeCacheData = new ChallengeCacheData();
        imageReward = new ArrayList<>();
        mUserPostDraw = new HashMap<>();
    }

    /**
     * True while mArtWorkData holds no artwork map. Methods that read mArtWorkCache directly need
     * a map installed first.
     */
    public boolean isReadFromDb(){
        return mArtWorkData.mArtWorkCache == null;
    }

    /**
     * Reads every column of the row into locals and passes them to initAllData. Only the two
     * invitation columns are parsed here, and a parse exception is logged rather than allowed to
     * abort the load.
     */
    public void parseUserData(User user, long pinTuFinishCount){
        String localTableName = user.getUserDataTableName();
        String bonusJson = user.getBonusJson();
        String toolsJson = user.getToolsJson();
        String likeJson = user.getLikeJson();
        String unLikeJson = user.getHiddenJson();
        String categoryJson = user.getCategoryJson();
        String coinJson = user.getCoinJson();
        int coinCount = user.getCoinCount();
        String userHead = user.getUserHead();
        String userThoughtHead = user.getUserTownHead();
        long lastUploadTime = user.getLastUploadTime();
        // The promotion time is a boxed value that may be null, and null is stored as 0.
        long promotionPropsTime = user.getPromotionPropsTime() != null ? user.getPromotionPropsTime() : 0;
        boolean isFirstBuy = user.getIsFirstBuy();

        String userName = user.getUserName();
        String invitedUserId = user.getInvitedUserId();
        String invitedCode = user.getInvitedCode();
        int invitedCount = user.getInvitedCount();
        boolean isNewUser = user.getIsNewUser();
        UserInvitedTaskAndClaim invitedTaskAndClaim = null;
        try{
            String invitedTasks = user.getInvitedTaskClaim();
            if(invitedTasks != null){
                // A null column skips parsing and leaves invitedTaskAndClaim null.
                invitedTaskAndClaim = (UserInvitedTaskAndClaim)JsonFileUtils.fromJson(UserInvitedTaskAndClaim.class, invitedTasks);
            }
        }catch (Exception ignore){
            AppLogger.error("zjx", "UserInvitedTaskAndClaim gson parse error : ", ignore);
        }
        UserInvitedUnlock userInvitedUnlock = null;
        try{
            String invitedUnlock = user.getInvitedUnlock();
            if(invitedUnlock != null){
                userInvitedUnlock = (UserInvitedUnlock)JsonFileUtils.fromJson(UserInvitedUnlock.class, invitedUnlock);
            }
            // Covers both a null column and a parse that returns null by using a fresh object. If
            // fromJson throws, this line is skipped and the value stays null.
            if(userInvitedUnlock == null) userInvitedUnlock = new UserInvitedUnlock();
        }catch (Exception ignore){
            AppLogger.error("zjx", "UserInvitedTaskAndClaim gson parse error : ", ignore);
        }
        String taskReward = user.getTaskPicJson();
        String dailyBuyMonths = user.getDailyBuyMonthsJson();
        boolean gemUpdate = user.getGemUpdate();
        String vipJson = user.getVipJson();
        String gemTaskJson = user.getGemTaskJson();
        int paintInstallStatus = user.getPaintInstallStatus();
        int arDrawingInstallStatus = user.getArDrawingInstallStatus();
        int ftcInstallStatus = user.getFtcInstallStatus();
        String userCommunityProperty = user.getUserCommunityProperty();
        String userConfigProperty = user.getUserConfigProperty();

        initAllData(bonusJson, toolsJson, likeJson, unLikeJson, categoryJson, coinJson, coinCount,
                userHead, lastUploadTime, promotionPropsTime, isFirstBuy,
                userName, invitedUserId, invitedCode, invitedCount, isNewUser, invitedTaskAndClaim,
                userInvitedUnlock, taskReward, dailyBuyMonths, gemUpdate, vipJson, gemTaskJson,
                paintInstallStatus, arDrawingInstallStatus, ftcInstallStatus,
                userCommunityProperty, userConfigProperty, userThoughtHead);
        // Stored only after initAllData has finished, so it is not reset by that method.
        this.mPinTuFinishCount = pinTuFinishCount;
        DisplayUtils.logInfo("load data table Name is " , localTableName, "zjx");
    }

    /**
     * Rebuilds all in-memory user state, one helper per group, in a fixed order. A new mapper is
     * made for each call with FAIL_ON_UNKNOWN_PROPERTIES turned off, so extra keys in stored JSON
     * do not make a parse fail. The method ends by calling mArtWorkData.clear(), so every reload,
     * including saveUserAllData, also resets the artwork data.
     */
    private void initAllData(String achieveBonusJson, String toolsJson, String likeJson, String unLikeJson,
                             String categoryJson, String coinJson, int coinResult, String userHead,
                             long lastUploadTime, long promotionDate, boolean isFirstBuy, String userName,
                             String invitedUserId, String invitedCode, int invitedCount, Boolean isNewUser,
                             UserInvitedTaskAndClaim taskAndClaim, UserInvitedUnlock userInvitedUnlock,
                             String taskPicJson, String dailyBuyMonths, boolean gemUpdate, String vipJson, String gemTaskJson,
                             int paintInstallStatus, int arDrawingInstallStatus, int ftcInstallStatus,
                             String userCommunityProperty, String userConfigProperty, String userThoughtHead){
        ObjectMapper mapper = new ObjectMapper();
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,false);
        mAchieveAndCategoryAndBonusData.parseStringData(mapper, achieveBonusJson, categoryJson, taskPicJson, dailyBuyMonths);
        mCoinAndToolData.parseStringData(mapper, coinJson, toolsJson, coinResult);
        mLikeAndHateData.parseStringData(mapper, likeJson, unLikeJson);
        mUserFiledData.fillData(mapper, userHead, lastUploadTime, promotionDate, isFirstBuy,
                userName, vipJson, gemTaskJson, gemUpdate, paintInstallStatus, arDrawingInstallStatus,
                ftcInstallStatus, userCommunityProperty, userConfigProperty, userThoughtHead);
        mInvitedData.fillData(invitedUserId, invitedCode, invitedCount, isNewUser, taskAndClaim, userInvitedUnlock);
        mArtWorkData.clear();
    }

    /**
     * Rebuilds the coin and VIP finished maps from scratch. Both are cleared first and then
     * refilled by the filter below while readDataFromCache walks the artworks, so entries for
     * deleted works do not linger.
     */
    public Map<Integer, List<ArtWork>> queryUserPages() {
        mCoinAndToolData.coinFinishedList.clear();
        mCoinAndToolData.vipFinishedMap.clear();

        Map<Integer, List<ArtWork>> result = new HashMap<>();
        Map<String, JigsawArtWork> findResult = new HashMap<>();
        Map<String, DiyJigsawArtWork> findResult1 = new HashMap<>();
        Map<String, Boolean> canvasFinishedList = new HashMap<>();

        // Used only for its side effects, since it always returns false. The branches are tried in
        // order, so a finished path containing both "package" and "vip" goes only to
        // coinFinishedList. A canvas path counts when isCanvasFinished is set, not isFinished.
        ArtWorkData.FilterListener acceptCanvasFinished = artWork -> {
            if(artWork.path.contains("package") && artWork.isFinished){
                mCoinAndToolData.coinFinishedList.put(artWork.path, false);
            } else if(artWork.path.contains("canvas") && artWork.isCanvasFinished){
                canvasFinishedList.put(artWork.path, true);
            } else if(artWork.path.contains("vip") && artWork.isFinished){
                mCoinAndToolData.vipFinishedMap.put(artWork.path, false);
            }
            return false;
        };

        // Challenge works are told apart by the "challenge" substring through isChallengeArtWork.
        mArtWorkData.readDataFromCache(result, findResult, findResult1, acceptCanvasFinished, CacheDataBaseImpl::isChallengeArtWork);
        // Like data is merged in before hidden entries are removed from the same result map.
        mLikeAndHateData.fillLikeData(result, canvasFinishedList);
        mLikeAndHateData.removeHiddenData(result);
        AppLogger.info("zjx", "load all data from cache");
        return result;
    }

    public void initCacheData(List<ChallengeMonth> challengeMonthList){
        mChallengeCacheData.initCacheChallengeDetail(challengeMonthList);
    }


    @Override
    public void saveUserAllData(int coinCount, String toolJson, String likeJson, String hiddenJson, String coinJson,
                                String bonusAchieveJson, String userHead, long promotionDate, boolean isFirstBuy,
                                String userName, String invitedUserId,
                                int invitedCount, UserInvitedTaskAndClaim taskAndClaim, UserInvitedUnlock userInvitedUnlock,
                                String taskPic, String dailyBuyMonths, boolean gemUpdate, String vipJson, String gemTaskJson,
                                int paintInstallStatus, int arDrawingInstallStatus, int ftcInstallStatus,
                                String userCommunityProperty, String userConfigProperty, String userThoughtHead) {
        // Reuses initAllData. It passes null for the category JSON, invited code and new-user flag
        // and 0 for the last upload time, because this save call does not receive those values.
        initAllData(bonusAchieveJson, toolJson, likeJson, hiddenJson, null, coinJson, coinCount,
                userHead, 0, promotionDate, isFirstBuy,
                userName, invitedUserId, null, invitedCount, null, taskAndClaim, userInvitedUnlock,
                taskPic, dailyBuyMonths, gemUpdate, vipJson, gemTaskJson,
                paintInstallStatus, arDrawingInstallStatus, ftcInstallStatus,
                userCommunityProperty, userConfigProperty, userThoughtHead);
    }

    @Override
    public void deleteUserPageByOriginalPath(String originalPath) {
        // Both the given path and its host-replaced form are removed, so an entry stored under
        // either form is dropped.
        String[] pathArray = new String[]{originalPath, DownloadPaths.replaceHost(originalPath)};
        mArtWorkData.removeDataFromCacheByPath(Arrays.asList(pathArray));
        // Only one side list is touched, chosen by the first matching substring. Town entries are
        // matched by exact path, and only the first match is removed.
        if(originalPath.contains("package")){
            mCoinAndToolData.coinFinishedList.remove(originalPath);
        } else if(originalPath.contains("vip")){
            mCoinAndToolData.vipFinishedMap.remove(originalPath);
        } else if(originalPath.contains("town")){
            Iterator<ArtWork> iterator = mArtWorkData.mTownCacheData.iterator();
            while(iterator.hasNext()){
                if(iterator.next().path.equals(originalPath)){
                    iterator.remove();
                    break;
                }
            }
        }
    }

    /**
     * Removes the cached entry under both path forms, then re-adds it under the original path
     * only, at targetStep. The coin or VIP finished mark is dropped, so the work no longer counts
     * as finished there.
     */
    @Override
    public void updatePagesToReset(String originalImg, int targetStep) {
        String[] pathArray = new String[]{originalImg, DownloadPaths.replaceHost(originalImg)};
        mArtWorkData.removeDataFromCacheByPath(Arrays.asList(pathArray));
        mArtWorkData.addDataIntoCache(Collections.singletonList(originalImg), targetStep);

        if(originalImg.contains("package")){
            mCoinAndToolData.coinFinishedList.remove(originalImg);
        } else if(originalImg.contains("vip")){
            mCoinAndToolData.vipFinishedMap.remove(originalImg);
        }
    }

    @Override
    public void updatePagesToReset(List<String> history, int targetStep) {
        // Unlike the single-path version, this uses the paths exactly as given, with no
        // host-replaced variants, and it leaves the coin and VIP maps untouched.
        this.mArtWorkData.removeDataFromCacheByPath(history);
        this.mArtWorkData.addDataIntoCache(history, targetStep);
    }

    @Override
    public void deletePagesByPaths(List<String> pagePaths) {
        this.mArtWorkData.removeDataFromCacheByPath(pagePaths);
    }

    @Override
    public void deleteDiyWorkByPath(String originalImg) {
        this.mArtWorkData.removeDataFromCacheByPath(Collections.singletonList(originalImg));
    }

    @Override
    public List<String> checkArtworksFinishedList(List<String> pathList) {
        // Uses List.contains for each artwork, so the cost grows with the size of both the cache
        // and the list.
        return mArtWorkData.getFinishedList(artWork -> pathList.contains(artWork.path));
    }

    @Override
    public List<String> checkArtworksFinishedList() {
        return mArtWorkData.getFinishedList(CacheDataBaseImpl::acceptEveryArtWork);
    }


    /**
     * Drops any old record first, which also clears its coin, VIP or town mark, and then caches
     * the new one. A package or VIP work is marked finished only when currentStep >= totalStep and
     * totalStep is not 0. For example, 12/12 is marked, while 0/0 is not.
     */
    @Override
    public void insertUserPageByDrawWorkProperty(DrawWorkProperty createRecordData) {
        String originalImg = createRecordData.getPath();
        deleteUserPageByOriginalPath(originalImg);
        mArtWorkData.addDataIntoCache(createRecordData);
        if(originalImg.contains("package") && createRecordData.getCurrentStep() >= createRecordData.getTotalStep() && createRecordData.getTotalStep() != 0){
            mCoinAndToolData.coinFinishedList.put(originalImg, false);
        } else if(originalImg.contains("vip") && createRecordData.getCurrentStep() >= createRecordData.getTotalStep() && createRecordData.getTotalStep() != 0){
            mCoinAndToolData.vipFinishedMap.put(originalImg, false);
        }
    }

    @Override
    public boolean isArtworkFinished(String originalImg) {
        return mArtWorkData.getImgFinished(originalImg);
    }

    @Override
    public DrawWorkProperty findDrawWorkExist(String url) {
        // The returned DrawWorkProperty is blank and only signals that the url exists in the
        // cache. None of its fields hold stored data.
        if(mArtWorkData.getImgExist(url)){
            return new DrawWorkProperty();
        } else{
            return null;
        }
    }

    @Override
    public Pair<Integer, Integer> findUserWorkProgress(String originalImg) {
        return mArtWorkData.getWorkProgress(originalImg);
    }

    @Override
    public List<String> findHomeFinishedArtWorkList() {
        return mArtWorkData.getFinishedList(CacheDataBaseImpl::isHomeArtWork);
    }


    @Override
    public long getAllArtworksCount() {
        // Reads the map directly, so setArtWorkCache must have installed one first.
        return mArtWorkData.mArtWorkCache.size();
    }

    @Override
    public long getAllArtworksFinishedCount() {
        List<String> pathList = mArtWorkData.getFinishedList(CacheDataBaseImpl::acceptAllArtWork);
        return pathList.size();
    }

    /**
     * Counts finished works of the same jigsaw other than the given one. The shared prefix comes
     * from DiyJigsawArtWork for paths containing "_DiyJigsaw" and from ExploreJigsawItem
     * otherwise. Any other path containing that prefix is counted.
     */
    @Override
    public long getJigsawArtWorksFinishedCount(String artWorkOriginalPath){
        String artWorkSmallPrefix;

        if(artWorkOriginalPath.contains("_DiyJigsaw")){
            artWorkSmallPrefix = DiyJigsawArtWork.Companion.getSmallPathPrefix(artWorkOriginalPath);
        } else{
            artWorkSmallPrefix = ExploreJigsawItem.convertJigsawSmallPath2JigsawLikePath1(artWorkOriginalPath);
        }
        // Copied into a variable assigned once because artWorkSmallPrefix is set in two branches,
        // and the lambda needs an effectively final capture.
        String finalSmallPath = artWorkSmallPrefix;
        ArtWorkData.FilterListener acceptSameJigsaw = artWork -> artWork.getPath().contains(finalSmallPath) && !artWork.getPath().equals(artWorkOriginalPath);
        List<String> finishList = mArtWorkData.getFinishedList(acceptSameJigsaw);
        return finishList.size();
    }


    public Map<String, ChallengeMonth> getChallengeMonthData(){
        return mChallengeCacheData.getChallengeMonthData();
    }

    /**
     * Looks up the month under year and month joined with no separator. On a miss it builds a
     * default record and puts it into the map returned by getChallengeMonthData.
     */
    public ChallengeMonth getChallengeMothDbCacheData(ChallengeBean.ChallengeMonthBean bean){
        String year = bean.year;
        String month = bean.month;
        Map<String, ChallengeMonth> result = getChallengeMonthData();
        ChallengeMonth item = result.get(year + month);
        if (item == null){
            item = new ChallengeMonth();
            item.setMonth(month);
            item.setYear(year);
            item.setFinishLevel(0);
            item.setDataBaseName(DataBaseManager.getInstance().getUserTableName());
            long date = TimeSource.getInstance().getCurrentTime();
            item.setHomeShowDate(date);
            long cacheDate = mChallengeCacheData.getFirstChallengeDate();
            // The first challenge date keeps the earliest cached value when there is one. Only a
            // cached 0 falls back to the current time, while the home show date always gets the
            // current time.
            if (cacheDate != 0){
                date = cacheDate;
            }
            item.setFirstChallengeDate(date);
            item.setSimpleLockJson("{false,false,false,false}");
            item.setJigsawLockJson("{false,false,false,false}");
            item.setMysteryLockJson("{false,false,false,false}");
            item.setFullLockJson("{false,false,false,false}");
            item.setSimpleLockList(getInitLockList());
            item.setJigsawLockList(getInitLockList());
            item.setMysteryLockList(getInitLockList());

            // Each level's time is copied only when the bean lists a level of that name, and
            // missing levels leave the time at its default.
            ChallengeBean.ChallengeLevel simpleLevel = bean.findLevel("simple");
            if(simpleLevel != null){
                item.setSimpleTime(simpleLevel.duration);
            }
            ChallengeBean.ChallengeLevel jigsawLevel = bean.findLevel("jigsaw");
            if(jigsawLevel != null){
                item.setJigsawTime(jigsawLevel.duration);
            }
            ChallengeBean.ChallengeLevel mysteryLevel = bean.findLevel("mystery");
            if(mysteryLevel != null){
                item.setMysteryTime(mysteryLevel.duration);
            }
            ChallengeBean.ChallengeLevel fullLevel = bean.findLevel("full");
            if(fullLevel != null){
                item.setFullTime(fullLevel.duration);
            }
            item.setFullLockList(getInitLockList());
            result.put(year + month, item);
        }
        return item;
    }

    /**
     * Builds a new four-entry list on every call, so the four lock lists on a month never share
     * one instance.
     */
    private List<Boolean> getInitLockList(){
        List<Boolean> list = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            list.add(Boolean.FALSE);
        }
        return list;
    }

    private String getRelativePath(String path, String prefix){
        // String.replace removes every occurrence of the prefix, not just a leading one.
        return path.replace(prefix, "");
    }

    private static boolean isChallengeArtWork(ArtWork artWork){
        return artWork.path.contains("challenge");
    }

    /**
     * Along with acceptEveryArtWork, this is an accept-all filter for getFinishedList.
     */
    private static boolean acceptAllArtWork(ArtWork artWork){
        return true;
    }

    private static boolean isHomeArtWork(ArtWork artWork){
        return isPathInHome(artWork.path);
    }

    private static boolean acceptEveryArtWork(ArtWork artWork){
        return true;
    }

    @Override
    public void updateUserFirstBuy(boolean firstBuy) {
        mUserFiledData.isFirstBuy = firstBuy;
    }

    @Override
    public void unLockVipPath(String vipZipPath, int needInvitedCount) {
        // Keeps the text after the last "/", or the whole string when there is none. The invited
        // count is then reduced but never goes below 0. For example, 3 - 5 gives 0.
        String name = vipZipPath.substring(vipZipPath.lastIndexOf("/") + 1);
        mUserFiledData.vipJsonList.add(name);
        mInvitedData.invitedCount -= needInvitedCount;
        if(mInvitedData.invitedCount < 0) mInvitedData.invitedCount = 0;
    }

    @Override
    public void claimGemTaskReward(String gemId, int invitedCount) {
        try{
            // A non-numeric gemId throws here, before any change, so neither the id list nor the
            // invited count is updated. Note that the count is increased, not reduced.
            int id = Integer.parseInt(gemId);
            mUserFiledData.gemTaskIdList.add(id);
            mInvitedData.invitedCount += invitedCount;
        } catch (Exception ignore){
            AppLogger.info("zjx","claimGemTaskReward gem");
        }
    }

    @Override
    public boolean buyPackageImg(int addCoinCount, String... imgPathStrings) {
        // addCoinCount is negative when spending. For example, 10 coins plus -15 gives -5, which
        // returns false and changes nothing, while plus -4 stores 6 and records the paths.
        int temp = mCoinAndToolData.coinCount + addCoinCount;
        AppLogger.info("zjx", "coinPlus coin = " + mCoinAndToolData.coinCount + "  add coin = " + addCoinCount + " tempCoinCount = " + temp);
        if(temp < 0)return false;
        mCoinAndToolData.coinCount = temp;

        // A null path array still returns true after the coin total has been updated.
        if(imgPathStrings == null){
            return true;
        }
        for(String coinPath : imgPathStrings){
            // Stored keys are relative, with the package cache directory and its separator
            // stripped.
            String imgKey = getRelativePath(coinPath, DownloadPaths.cachePath("package") + File.separator);
            mCoinAndToolData.coinList.add(imgKey);
        }
        return true;
    }

    @Override
    public void updateTaskPic(String path, long time) {
        TaskPic taskPic = new TaskPic();
        taskPic.time = time;
        taskPic.path = path;
        // Appended each time, with no check for an earlier entry with the same path.
        mAchieveAndCategoryAndBonusData.bonusTaskPic.add(taskPic);
    }

    @Override
    public void updateUserHead(String mUserHead) {
        this.mUserFiledData.mUserHead = mUserHead;
    }

    @Override
    public void updateUserTownHead(String mUserTownHead) {
        this.mUserFiledData.mUserTownHead = mUserTownHead;
    }

    @Override
    public void updateUserName(String mUserName){
        this.mUserFiledData.mUserName = mUserName;
    }

    @Override
    public void updateUserUploadTime(long userLastUpdateTime) {
        this.mUserFiledData.userLastUpdateTime = userLastUpdateTime;
    }

    @Override
    public void updateUserPromotionTime(long promotionTime) {
        mUserFiledData.promotionPropsTime = promotionTime;
    }
    @Override
    public void addDailyMonthUnLock(String monthUrl) {
        this.mAchieveAndCategoryAndBonusData.dailyBuyMonths.add(monthUrl);
    }
    @Override
    public void updateUserPaintInstallStatus(int paintInstallStatus) {
        this.mUserFiledData.paintInstallStatus = paintInstallStatus;
    }
    @Override
    public void updateUserArDrawingInstallStatus(int arDrawingInstallStatus) {
        this.mUserFiledData.arDrawingInstallStatus = arDrawingInstallStatus;
    }
    @Override
    public void updateUserFtcInstallStatus(int ftcInstallStatus) {
        this.mUserFiledData.ftcInstallStatus = ftcInstallStatus;
    }

    public Map<Integer, List<ArtWork>> setArtWorkCache(Map<String, ArtWork> artWorkCache){
        mArtWorkData.setArtWorkCache(artWorkCache);
        return queryUserPages();
    }

    public void setListAchieveData(List<AchieveBadge> achieveBadges) {
        this.mAchieveAndCategoryAndBonusData.fillAchieveData(achieveBadges);
    }

    public static boolean isPathInHome(String originalPath){
        // True only when the path contains none of these section substrings. For example, any path
        // containing "vip" is excluded from home.
        return !originalPath.contains("dailynew") && !originalPath.contains(DownloadPaths.DIY_PATH) && !originalPath.contains("pintu")
                && !originalPath.contains("challenge") && !originalPath.contains("vip") && !originalPath.contains("create") && !originalPath.contains("town");
    }


    @Override
    public List<String> findDailyDrawArtWorkList() {
        List<String> dailyPathList = new ArrayList<>();
        // Scans the whole cache on every call and needs the artwork map to be installed first.
        for(ArtWork artWork : mArtWorkData.mArtWorkCache.values()){
            if(artWork.path.contains("dailynew")){
                dailyPathList.add(artWork.path);
            }
        }
        return dailyPathList;
    }
}

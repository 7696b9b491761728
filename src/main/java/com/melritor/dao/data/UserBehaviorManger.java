/*
 * Keeps one usage record per day (launch count, use duration, artwork and ad counts, challenge
 * speeds, VIP state) and a list of purchase records in two greenDAO tables, filtered by a
 * database-name column, and uploads the ones that are due. updateOrInsertData must run first: it
 * fixes the clock, user id and table name, picks or creates today's record as
 * mUserCurrentBehavior, and fills the two upload queues. The plus and update methods then change
 * that in-memory record, and updateUserBehavior writes it back on the database executor.
 * uploadUserData sends the queued behaviors together with one rank request, then the queued
 * purchases, each as a merged RxJava stream. The public static wrappers expose the private result
 * builders and deletion methods, rethrowing checked exceptions unchecked.
 */
package com.melritor.dao.data;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.android.billingclient.api.Purchase;
import com.google.gson.Gson;
import com.melritor.bean.ResponseMsg;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.bean.upload_data.UserType;
import com.melritor.dao.table.UserBehavior;
import com.melritor.dao.table.UserBehaviorDao;
import com.melritor.dao.table.UserPurchase;
import com.melritor.dao.table.UserPurchaseDao;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.utils.NoPixBillingConfigure;
import com.telbelix.vick.integration.repository.RepositoryManager;
import com.gardebex.free_diy.view.BehaviorUploadMapper;
import com.gardebex.free_diy.view.ConsumerDispatcher;
import com.gardebex.free_diy.view.DateParser;
import com.gardebex.free_diy.view.DispatchConsumer;
import com.gardebex.free_diy.view.DownloadRequest;
import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.NationHelper;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.PricingPhase;
import com.gardebex.free_diy.view.ProductInfo;
import com.gardebex.free_diy.view.ErrorFallbackFunction3;
import com.gardebex.free_diy.view.PurchaseInsertTask;
import org.greenrobot.greendao.query.QueryBuilder;
import com.gardebex.free_diy.view.RankResponseMapper;
import com.gardebex.free_diy.view.ResponseMapper;
import com.gardebex.free_diy.view.SharedPrefs;
import com.gardebex.free_diy.view.SwitchableRxFunction;
import com.gardebex.free_diy.view.TimeSource;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.SortedMap;
import java.util.TimeZone;
import java.util.UUID;

import okhttp3.RequestBody;

/**
 * Holds state between calls, so the counters, queues and clock only make sense after
 * updateOrInsertData has run for the current user.
 */
public class UserBehaviorManger {

    private final UserBehaviorDao mUserBehaviorDao;
    private final UserPurchaseDao mUserPurchaseDao;
    /**
     * Row for today's day start that the counter methods change; it stays null until
     * prepareUserBehaviorData runs, and until then every counter method returns without doing
     * anything.
     */
    private UserBehavior mUserCurrentBehavior;
    /**
     * Filled by prepareUserBehaviorData and emptied by uploadUserBehaviorData once its requests
     * are built; it is final, so it is cleared and never replaced.
     */
    private final List<UserBehavior> mNeedUploadUserBehavior;
    private final List<UserPurchase> mNeedUploadUserPurchase;
    /**
     * Wall-clock start of the current usage span in milliseconds; updateUseDuration measures from
     * here.
     */
    private long launchTime;
    /**
     * Clock value taken from TimeSource in updateOrInsertData; getCurrentTime falls back to the
     * system clock only while this is zero.
     */
    private long mCurrentTime;
    private String mUserId;
    /**
     * Value stored in each row's DataBaseName column; every query here filters on it, so rows of
     * other tables are never read or uploaded.
     */
    private String mUserDataTableName;

    /**
     * getEmptyUserBehavior writes VIP_STATE_0 when no product id is set and VIP_STATE_3 when one
     * is.
     */
    public static final int VIP_STATE_0 = 0;
    public static final int VIP_STATE_1 = 1;
    public static final int VIP_STATE_2 = 2;
    public static final int VIP_STATE_3 = 3;

    /**
     * getEmptyUserBehavior picks one of these from the current product id, using VIP_TYPE_4 when
     * there is no product.
     */
    public static final int VIP_TYPE_0 = 0;
    public static final int VIP_TYPE_1 = 1;
    public static final int VIP_TYPE_3 = 3;
    public static final int VIP_TYPE_4 = 4;
    public static final int VIP_TYPE_5 = 5;

    public UserBehaviorManger(UserBehaviorDao userBehaviorDao, UserPurchaseDao userPurchaseDao){
        mUserBehaviorDao = userBehaviorDao;
        mUserPurchaseDao = userPurchaseDao;
        mNeedUploadUserBehavior = new ArrayList<>();
        mNeedUploadUserPurchase = new ArrayList<>();
    }

    /**
     * Chooses mUserCurrentBehavior and rebuilds the behavior upload queue; isJustOpenThisApp
     * queues every stored row, while later calls queue only past days that are due.
     */
    private void prepareUserBehaviorData(boolean isJustOpenThisApp){
        mNeedUploadUserBehavior.clear();
        
        List<UserBehavior> needUpdateUserBehavior;
        // mUserId must already be set by updateOrInsertData, because equals is called on it.
        if (mUserId.equals("visitor")){
            // A visitor has a single row; a null result, whether no row exists or the query
            // failed, leads to a new empty row being inserted.
            UserBehavior temp = findUserBehaviorUnique();
            if (temp == null){
                temp = getEmptyUserBehavior();
                mUserCurrentBehavior = temp;
                mUserBehaviorDao.insert(temp);
            }
            mUserCurrentBehavior = temp;
        } else {
            // Signed-in users keep one row per day, so all rows for this table are scanned.
            needUpdateUserBehavior = findUserBehaviorList();
            if (needUpdateUserBehavior == null || needUpdateUserBehavior.size() == 0){
                UserBehavior temp = getEmptyUserBehavior();
                mUserCurrentBehavior = temp;
                mUserBehaviorDao.insert(temp);
            } else {
                // Cleared so that, if no row starts at today's day start, a new row is created
                // after the loop.
                mUserCurrentBehavior = null;
                long todayStartTime = DateParser.dayStartMillis(getCurrentTime());
                for (UserBehavior behavior : needUpdateUserBehavior){
                    long recordStartTime = behavior.getRecordTime();
                    // Today's row becomes the current one; it is queued only on app entry, and
                    // continue keeps it out of the past-day check below so it is not queued twice.
                    if (recordStartTime == todayStartTime){
                        mUserCurrentBehavior = behavior;
                        if (isJustOpenThisApp){
                            mNeedUploadUserBehavior.add(behavior);
                        }
                        continue;
                    }

                    // A past day's record is queued either on app entry or once a full day
                    // (86400000 ms) has passed since its day start and the upload mark set by
                    // uploadUserBehaviorData is earlier than today's start. For example, a record from day D
                    // at 00:00 becomes due after D+1 00:00 if it has not already been marked for
                    // the current day.
                    if (isJustOpenThisApp ||
                            (getCurrentTime() > recordStartTime + 86400000L
                            && todayStartTime > behavior.getIsTodayUploadTime())){
                        mNeedUploadUserBehavior.add(behavior);
                    }
                }

                // No row matched today, for example on the first call after midnight, so a fresh
                // row is inserted for the new day.
                if (mUserCurrentBehavior == null){
                    mUserCurrentBehavior = getEmptyUserBehavior();
                    mUserBehaviorDao.insert(mUserCurrentBehavior);
                }
            }
        }
        AndroidLogger.info("upload_log", "prepareUserBehaviorData mNeedUploadUserBehavior.size = " + mNeedUploadUserBehavior.size());
    }

    /**
     * Rebuilds the purchase queue; visitors upload no purchases, and rows are taken from the same
     * table name as the behaviors.
     */
    private void prepareUserPurchaseUploadData(){
        mNeedUploadUserPurchase.clear();
        if (mUserId.equals("visitor")){
            return;
        }

        List<UserPurchase> userPurchaseList = findUserPurchaserList();
        if (userPurchaseList == null || userPurchaseList.size() == 0){
            return;
        }
        for (UserPurchase purchase : userPurchaseList){
            long recordTime = purchase.getRecordTime();
            // A purchase is due once more than one day (86400000 ms) has passed since its
            // recordTime and the clock is past its upload mark; for example, a row recorded at
            // time T becomes due at T + 86400001 ms.
            if (getCurrentTime() > recordTime + 86400000L
                    && getCurrentTime() > purchase.getIsTodayUploadTime()){
                mNeedUploadUserPurchase.add(purchase);

            }
        }
    }

    /**
     * Wraps the private builder so that it can be called where checked exceptions cannot be
     * declared; throw sneakyThrow(e) passes the original exception on unchanged.
     */
    public static ObservableSource mapBehaviorUploadResponse(UserProfile userProfile, UserBehavior behavior, ResponseMsg responseMsg) {
        try {
            return buildBehaviorUploadResult(userProfile, behavior, responseMsg);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    // 在上传结果中，将userType添加到本地
    private static ObservableSource buildBehaviorUploadResult(UserProfile userProfile, UserBehavior behavior, ResponseMsg responseMsg) throws Exception{
        // On success, the response data is cast to UserType and any non-empty type is saved into
        // the cached profile JSON under "apple_user_profile"; a failed cast or save is only
        // printed, and the behavior is still emitted.
        if (responseMsg.success) {
            try {
                UserType userTypeResponse = (UserType) responseMsg.data;
                String userType = userTypeResponse.type;
                if(!TextUtils.isEmpty(userType)){
                    userProfile.setUserType(userType);
                    Gson gson = new Gson();
                    String json = gson.toJson(userProfile);
                    SharedPrefs.putString(PremiumState.getContext(), "apple_user_profile", json);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return Observable.just(behavior);
        }
        // On failure the original row is still emitted when its stTime is null or contains "1970";
        // otherwise a new, blank UserBehavior is emitted in its place.
        if (behavior.getStTime() == null || behavior.getStTime().contains("1970")){
            return Observable.just(behavior);
        }
        return Observable.just(new UserBehavior());
    }

    /**
     * Emits a new UserBehavior whatever the rank response contains, so the rank request adds one
     * item to the merged list.
     */
    private static ObservableSource buildRankResponse(ResponseMsg responseMsg) throws Exception{
        return Observable.just(new UserBehavior());
    }

    /**
     * Deletes the given rows in one transaction by their String keys; the list is raw because it
     * arrives as the collected output of the merged stream.
     */
    private void deleteBehaviorRecords(List less7Days) throws Exception{
        List<String> idList = new ArrayList<>();
        UserBehavior behavior;
        for (Object temp : less7Days) {
            behavior = (UserBehavior) temp;
            String id = behavior.getId();
            // Null ids are skipped, so only items with a key reach deleteByKeyInTx.
            if (id != null){
                idList.add(id);
            }
        }
        mUserBehaviorDao.deleteByKeyInTx(idList);
    }

    /**
     * Logs the failure and replaces it with an empty list, so the stream ends with success and
     * nothing is deleted.
     */
    private static SingleSource behaviorUploadFallback(Throwable throwable) throws Exception{
        AndroidLogger.error("upload_log", "upload user behavior error : ", throwable);
        return Single.just(new ArrayList<>());
    }

    /**
     * Static entry point for deleting uploaded behavior rows; a checked exception from the
     * deletion is rethrown unchanged.
     */
    public static void deleteUploadedBehaviors(UserBehaviorManger operation, List behaviors) {
        try {
            operation.deleteBehaviorRecords(behaviors);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    public static ObservableSource mapUserRankResponse(ResponseMsg responseMsg) {
        try {
            return buildRankResponse(responseMsg);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    public static SingleSource onBehaviorUploadError(Throwable throwable) {
        try {
            return behaviorUploadFallback(throwable);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Same rule as for behaviors: success emits the purchase, and failure emits it only when
     * stTime is null or contains "1970"; otherwise it emits a new UserPurchase.
     */
    private static ObservableSource buildPurchaseUploadResult(UserPurchase userPurchase, ResponseMsg responseMsg) throws Exception {
        if (responseMsg.success) {
            return Observable.just(userPurchase);
        }

        if (userPurchase.getStTime() == null || userPurchase.getStTime().contains("1970")){
            return Observable.just(userPurchase);
        }
        return Observable.just(new UserPurchase());
    }

    /**
     * Purchase keys are Long, unlike the String keys of behaviors; null ids are skipped before the
     * transactional delete.
     */
    private void deletePurchaseRecords(List userPurchaseList) throws Exception{
        List<Long> idList = new ArrayList<>();
        UserPurchase userPurchase;
        for (Object temp : userPurchaseList) {
            userPurchase = (UserPurchase) temp;
            Long id = userPurchase.getId();
            if (id != null){
                idList.add(id);
            }
        }
        mUserPurchaseDao.deleteByKeyInTx(idList);
    }

    private static SingleSource purchaseUploadFallback(Throwable throwable) throws Exception {
        AndroidLogger.error("upload_log", "upload user purchase error : ", throwable);
        return Single.just(new ArrayList<>());
    }

    /**
     * Stamps each queued behavior with today's upload mark and the profile fields, saves them, and
     * then posts them with one rank request.
     */
    private void uploadUserBehaviorData(RepositoryManager apiService, long currentCompleteNum) {
        if ("visitor".equals(mUserId)) {
            return;
        }

        AndroidLogger.info("upload_log", "uploadUserBehaviorData mNeedUploadUserBehavior size = " + mNeedUploadUserBehavior.size());

        // Without a cached profile nothing is sent, and the queue is left as it is until the next
        // prepareUserBehaviorData clears it.
        UserProfile userProfile = BaseLoginPresenter.getCachedProfile();
        if (userProfile == null) {
            return;
        }

        try {
            String userEmail = userProfile.getEmail();
            String installTime;
            try {
                Context context = PremiumState.getContext();
                // firstInstallTime comes from PackageManager; if the lookup throws, the current
                // time is used instead.
                installTime = DateParser.formatDateTime(context.getApplicationContext()
                        .getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0)
                        .firstInstallTime);
            } catch (Exception e) {
                e.printStackTrace();
                installTime = DateParser.formatDateTime(System.currentTimeMillis());
            }
            String nikeName = DataBaseManager.getInstance().getUserName();
            String token = SharedPrefs.getString(
                    PremiumState.getContext(),
                    "firebase_token",
                    "");
            String avatar = DataBaseManager.getInstance().getUserHead();
            for (UserBehavior userBehavior : mNeedUploadUserBehavior){
                // This day-start mark is what prepareUserBehaviorData compares against, so a
                // past-day row is not queued again on the same day.
                userBehavior.setIsTodayUploadTime(DateParser.dayStartMillis(getCurrentTime()));
                userBehavior.setUserId(mUserId);
                userBehavior.setEmail(userEmail);
                userBehavior.setNikeName(nikeName);
                userBehavior.setInstallTime(installTime);
                userBehavior.setToken(token);
                userBehavior.setAvatar(avatar);
            }
            // If stamping or saving fails, the queue is emptied below and nothing is uploaded in
            // this call.
            mUserBehaviorDao.updateInTx(mNeedUploadUserBehavior);
        } catch (Exception e){
            AndroidLogger.error("upload_log", "updateTodayUploadTime error : ", e);
            mNeedUploadUserBehavior.clear();
        }

        if (mNeedUploadUserBehavior.size() == 0){
            return;
        }

        // One slot more than the queue holds, because the last slot takes the rank request.
        Observable<UserBehavior>[] oList = new Observable[mNeedUploadUserBehavior.size() + 1];
        DownloadRequest request = apiService.obtainRetrofitService(DownloadRequest.class);

        for (int i = 0; i < mNeedUploadUserBehavior.size(); i++) {
            UserBehavior userBehavior = mNeedUploadUserBehavior.get(i);
            AndroidLogger.info("upload_log", "uploadUserBehavior = " + userBehavior);
            // Returns the request body and the signed query map for this row.
            Pair<RequestBody, SortedMap<String, String>> param = com.melritor.http.SignedRequestBuilder.buildBehaviorParams(userBehavior);
            oList[i] = request.postBehavior(param.first, param.second)
                    .flatMap(new BehaviorUploadMapper(1, userProfile, userBehavior));
        }

        oList[mNeedUploadUserBehavior.size()] = getUserRankInfoObserver(apiService, currentCompleteNum, userProfile);

        // Cleared before subscribing, because the observables already refer to each row and the
        // list is reused by the next prepare call.
        mNeedUploadUserBehavior.clear();
        // mergeArrayDelayError runs all the requests and holds back any error until every request
        // has finished; toList gathers the emitted records for the success consumer, and an error
        // goes to the handler passed to onErrorResumeNext.
        Observable.mergeArrayDelayError(oList)
                .toList()
                .doOnSuccess(new DispatchConsumer(this, 2))
                .onErrorResumeNext(new ResponseMapper(4))
                .subscribe();
    }

    /**
     * Builds the rank request from the server user id, nation, nick name, total finished artworks
     * and the badge count passed in, signed with the profile's salt.
     */
    private Observable<UserBehavior> getUserRankInfoObserver(RepositoryManager apiService, long currentCompleteNum, UserProfile userProfile) {
        Map<String, String> params = new HashMap<>();
        String userId = userProfile.getUserServerId();
        params.put("userId", userId);

        String nation = NationHelper.holder.getInstance(PremiumState.getContext()).getNation();
        params.put("nation", nation);
        String nickName = DataBaseManager.getInstance().getUserName();
        params.put("nickName", nickName);
        long completedPicturesNum = DataBaseManager.getInstance().getAllArtworksFinishedCount();
        params.put("completedPicturesNum", String.valueOf(completedPicturesNum));

        //上报用户在线总奖章数量
        params.put("badgesEarnedNum", String.valueOf(currentCompleteNum));

        Pair<RequestBody, SortedMap<String, String>> param = com.melritor.http.SignedRequestBuilder.buildSignedRequest(2, params, userProfile.getSalt(), userId);
        // userId is put into the returned query map after buildSignedRequest has run.
        param.second.put("userId", userId);

        DownloadRequest request = apiService.obtainRetrofitService(DownloadRequest.class);
        return request.postRankInfo(param.first, param.second)
                .flatMap(new RankResponseMapper(1));
    }

    /**
     * Same flow as the behavior upload, but it needs no profile and sends no extra request.
     */
    private void uploadUserPurchaseData(RepositoryManager apiService) {
        if ("visitor".equals(mUserId)) {
            return;
        }

        try {
            for (UserPurchase userPurchase : mNeedUploadUserPurchase){
                userPurchase.setIsTodayUploadTime(DateParser.dayStartMillis(getCurrentTime()));
                userPurchase.setUserId(mUserId);
            }
            mUserPurchaseDao.updateInTx(mNeedUploadUserPurchase);
        } catch (Exception e){
            AndroidLogger.error("upload_log", "uploadUserPurchaseData error : ", e);
            mNeedUploadUserPurchase.clear();
        }


        if (mNeedUploadUserPurchase.size() == 0){
            return;
        }

        // The array is exactly the queue's size, because no rank request is added here.
        Observable<UserPurchase>[] oList = new Observable[mNeedUploadUserPurchase.size()];
        DownloadRequest request = apiService.obtainRetrofitService(DownloadRequest.class);

        for (int i = 0; i < mNeedUploadUserPurchase.size(); i++) {
            UserPurchase userPurchase = mNeedUploadUserPurchase.get(i);
            AndroidLogger.info("upload_log", "uploadUserPurchase = " + userPurchase);
            Pair<RequestBody, SortedMap<String, String>> param = com.melritor.http.SignedRequestBuilder.buildPurchaseParams(userPurchase);
            oList[i] = request.postPurchase(param.first, param.second)
                    .flatMap(new SwitchableRxFunction(userPurchase, 2));
        }
        mNeedUploadUserPurchase.clear();
        Observable.mergeArrayDelayError(oList)
                .toList()
                .doOnSuccess(new ConsumerDispatcher(this, 2))
                .onErrorResumeNext(new ErrorFallbackFunction3(2))
                .subscribe();
    }

    /**
     * Makes an unsaved row for today: a random UUID key, recordTime at the day start of the cached
     * clock, and zero counters so the counter methods can unbox them.
     */
    public UserBehavior getEmptyUserBehavior(){
        UserBehavior userBehavior = new UserBehavior();
        userBehavior.setId(UUID.randomUUID().toString());
        userBehavior.setDataBaseName(mUserDataTableName);
        userBehavior.setRecordTime(DateParser.dayStartMillis(getCurrentTime()));
        userBehavior.setLaunchCn(0);
        userBehavior.setUseDurationCn(0.0);
        userBehavior.setArtworkCn(0);
        userBehavior.setAdDoneCn(0);

        userBehavior.setLaunchTime(DateParser.formatDateTime(getCurrentTime()));

        long startTime = userBehavior.getRecordTime();
        // stTime is formatted in GMT+08 whatever the device's time zone is, so it can name a
        // different calendar date from the local day of recordTime.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        String date = format.format(new Date(startTime));
        userBehavior.setStTime(date);

        userBehavior.setNation(Locale.getDefault().getCountry());

        // An empty product id means VIP_STATE_0 and VIP_TYPE_4; any other id means VIP_STATE_3,
        // and an id that is not in the list below leaves vipType unset.
        String productId = NoPixBillingConfigure.instance.currentProductId;
        if (TextUtils.isEmpty(productId)){
            userBehavior.setVipState(VIP_STATE_0);
            userBehavior.setVipType(VIP_TYPE_4);
        } else {
            userBehavior.setVipState(VIP_STATE_3);
            if (productId.equals("premium_weekly_new")) {
                userBehavior.setVipType(VIP_TYPE_0);
            } else if (productId.equals("premium_monthly") ||
                    productId.equals("premium_monthly_offer")) {
                userBehavior.setVipType(VIP_TYPE_1);
            } else if (productId.equals("premium_yearly") ||
                    productId.equals("premium_yearly_offer")) {
                userBehavior.setVipType(VIP_TYPE_3);
            } else if (productId.equals("premium_yearly_new") ||
                    productId.equals("yearly_premium_vip_new")) {
                userBehavior.setVipType(VIP_TYPE_5);
            }
        }
        return userBehavior;
    }

    /**
     * greenDAO's unique() throws when more than one row matches; that error is caught here, so the
     * caller gets null, the same as for no match.
     */
    private UserBehavior findUserBehaviorUnique(){
        try {
            QueryBuilder<UserBehavior> queryBuilder = mUserBehaviorDao.queryBuilder();
            queryBuilder.where(UserBehaviorDao.Properties.DataBaseName.eq(mUserDataTableName));
            return queryBuilder.build().unique();
        } catch (Exception e){
            AndroidLogger.error("upload_log", "findUserBehaviorUnique error properties = " + UserBehaviorDao.Properties.DataBaseName.columnName + " value = " + mUserDataTableName, e);
            return null;
        }
    }

    /**
     * Returns null on a query error; prepareUserBehaviorData treats null the same as an empty
     * list.
     */
    private List<UserBehavior> findUserBehaviorList(){
        try {
            QueryBuilder<UserBehavior> queryBuilder = mUserBehaviorDao.queryBuilder();
            queryBuilder.where(UserBehaviorDao.Properties.DataBaseName.eq(mUserDataTableName));
            return queryBuilder.list();
        } catch (Exception e){
            AndroidLogger.error("upload_log", "findUserBehaviorList error properties = " + UserBehaviorDao.Properties.DataBaseName.columnName + " value = " + mUserDataTableName, e);
            return null;
        }
    }

    /**
     * Returns null on a query error, and prepareUserPurchaseUploadData then queues nothing.
     */
    private List<UserPurchase> findUserPurchaserList(){
        try {
            QueryBuilder<UserPurchase> queryBuilder = mUserPurchaseDao.queryBuilder();
            queryBuilder.where(UserPurchaseDao.Properties.DataBaseName.eq(mUserDataTableName));
            return queryBuilder.list();
        } catch (Exception e){
            AndroidLogger.error("upload_log", "findUserPurchaserList error properties = " + UserPurchaseDao.Properties.DataBaseName.columnName + " value = " + mUserDataTableName, e);
            return null;
        }
    }

    /**
     * When called on the main thread, it hands itself to the database executor and returns at
     * once; the work always runs off the main thread, behaviors first and purchases second.
     */
    public void uploadUserData(RepositoryManager apiService, long badgeCount) {
        if (CommonDataBase.isMainThread()) {
            DataBaseManager.getInstance().getExecutors().execute(() -> uploadUserData(apiService, badgeCount));
        } else {
            uploadUserBehaviorData(apiService, badgeCount);
            uploadUserPurchaseData(apiService);
        }
    }

    private void insertPurchaseRecord(UserPurchase userPurchase){
        mUserPurchaseDao.insert(userPurchase);
    }

    /**
     * Static entry point that inserts a purchase row straight into the table.
     */
    public static void insertPurchase(UserBehaviorManger operation, UserPurchase userPurchase) {
        operation.insertPurchaseRecord(userPurchase);
    }

    /**
     * Static entry point for deleting uploaded purchase rows; a checked exception is rethrown
     * unchanged.
     */
    public static void deleteUploadedPurchases(UserBehaviorManger operation, List purchaseRecords) {
        try {
            operation.deletePurchaseRecords(purchaseRecords);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Static entry point for the purchase error fallback, which logs the error and returns an
     * empty list.
     */
    public static SingleSource onPurchaseUploadError(Throwable purchaseError) {
        try {
            return purchaseUploadFallback(purchaseError);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    public static ObservableSource mapPurchaseUploadResponse(UserPurchase userPurchase, ResponseMsg response) {
        try {
            return buildPurchaseUploadResult(userPurchase, response);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The store pages hold the bought offer as a PricingPhase (made from the query's ProductInfo);
     * the record needs only its id, currency and micros, which the phase carries over unchanged.
     */
    public void insertUserPurchase(Purchase purchase, PricingPhase phase){
        // Only these three fields are copied; every other ProductInfo field keeps its default.
        ProductInfo product = new ProductInfo();
        product.productId = phase.productId;
        product.priceCurrencyCode = phase.priceCurrencyCode;
        product.priceAmountMicros = phase.priceAmountMicros;
        insertUserPurchase(purchase, product);
    }

    /**
     * buyTime comes from the store's purchase time, while recordTime is the cached clock, and
     * prepareUserPurchaseUploadData measures the one-day delay from recordTime.
     */
    public void insertUserPurchase(Purchase purchase, ProductInfo product){
        String productId = product.productId;
        UserPurchase userPurchase = new UserPurchase();
        userPurchase.setDataBaseName(mUserDataTableName);
        userPurchase.setBuyTime(DateParser.formatDateTime(purchase.getPurchaseTime()));
        userPurchase.setRecordTime(getCurrentTime());
        userPurchase.setCurrency(product.priceCurrencyCode);
        userPurchase.setGoodsId(productId);
        // Micros are converted to currency units, for example 4990000 becomes 4.99.
        userPurchase.setGoodsPrice(product.priceAmountMicros / 1000000.0);
        userPurchase.setOrderNo(purchase.getOrderId());

        // Uses the cached clock, not the purchase time, so stTime is the upload-session date
        // formatted in GMT+08.
        long startTime = getCurrentTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        String date = format.format(new Date(startTime));
        userPurchase.setStTime(date);

        int goodsType;
        // Exactly these five ids get goodsType 1; every other id, including the other ids that
        // getEmptyUserBehavior maps, gets 0.
        if (productId.equals("premium_yearly_offer") ||
                productId.equals("premium_weekly_new") ||
                productId.equals("premium_yearly") ||
                productId.equals("premium_monthly_offer") ||
                productId.equals("premium_monthly")){
            goodsType = 1;
        } else {
            goodsType = 0;
        }
        userPurchase.setGoodsType(goodsType);
        // The insert moves to the database executor when called on the main thread.
        if (CommonDataBase.isMainThread()){
            DataBaseManager.getInstance().getExecutors().execute(new PurchaseInsertTask(1, this, userPurchase));
        } else {
            insertPurchaseRecord(userPurchase);
        }
    }

    /**
     * Rounds to two decimals: 3.14159 times 100 is 314.159, which rounds to 314, then divided by
     * 100 gives 3.14.
     */
    private double getFormatSpeed(double moveSpeed){
        long z = Math.round(moveSpeed * 100.0);
        moveSpeed = z;
        double temps = moveSpeed / 100.0;
        return temps;
    }

    /**
     * The first call with a zero cache reads the system clock and keeps it, so every record made
     * before the next updateOrInsertData uses the same instant.
     */
    private long getCurrentTime(){
        if (mCurrentTime == 0){
            mCurrentTime = System.currentTimeMillis();
        }
        return mCurrentTime;
    }

    public void plusAdDoneCount(){
        if (mUserCurrentBehavior == null){
            return;
        }
        // Changes only the in-memory row; updateUserBehavior must run for the count to be saved.
        int count = mUserCurrentBehavior.getAdDoneCn().intValue() + 1;
        mUserCurrentBehavior.setAdDoneCn(count);
    }

    public void plusArtWorkCount() {
        if (mUserCurrentBehavior == null){
            return;
        }
        int count = mUserCurrentBehavior.getArtworkCn().intValue() + 1;
        mUserCurrentBehavior.setArtworkCn(count);
    }

    public void plusLaunchCount(){
        if (mUserCurrentBehavior == null){
            return;
        }
        // A launch also starts a new usage span for updateUseDuration.
        launchTime = System.currentTimeMillis();
        int count = mUserCurrentBehavior.getLaunchCn() + 1;
        mUserCurrentBehavior.setLaunchCn(count);
    }

    /**
     * Each new value is averaged with the stored one, not with all samples: stored 10 and new 20
     * give 15, then a new 30 gives 22.5, so recent values weigh more.
     */
    public void updateChallengeSpeed1(double moveSpeed) {
        if (mUserCurrentBehavior == null){
            return;
        }
        Double speedTemp = mUserCurrentBehavior.getSpeed1();
        if (speedTemp == null){
            mUserCurrentBehavior.setSpeed1(getFormatSpeed(moveSpeed));
        } else {
            double speed = getFormatSpeed((speedTemp + moveSpeed) / 2);
            mUserCurrentBehavior.setSpeed1(speed);
        }
    }

    public void updateChallengeSpeed2(double moveSpeed) {
        if (mUserCurrentBehavior == null){
            return;
        }
        Double speedTemp = mUserCurrentBehavior.getSpeed2();
        if (speedTemp == null){
            mUserCurrentBehavior.setSpeed2(getFormatSpeed(moveSpeed));
        } else {
            double speed = getFormatSpeed((speedTemp + moveSpeed) / 2);
            mUserCurrentBehavior.setSpeed2(speed);
        }
    }

    public void updateChallengeSpeed3(double moveSpeed) {
        if (mUserCurrentBehavior == null){
            return;
        }
        Double speedTemp = mUserCurrentBehavior.getSpeed3();
        if (speedTemp == null){
            mUserCurrentBehavior.setSpeed3(getFormatSpeed(moveSpeed));
        } else {
            double speed = getFormatSpeed((speedTemp + moveSpeed) / 2);
            mUserCurrentBehavior.setSpeed3(speed);
        }
    }

    public void updateChallengeSpeed4(double moveSpeed) {
        if (mUserCurrentBehavior == null){
            return;
        }
        Double speedTemp = mUserCurrentBehavior.getSpeed4();
        if (speedTemp == null){
            mUserCurrentBehavior.setSpeed4(moveSpeed);
        } else {
            double speed = getFormatSpeed((speedTemp + moveSpeed) / 2);
            mUserCurrentBehavior.setSpeed4(speed);
        }
    }

    /**
     * Adds the seconds since launchTime, for example 90500 ms gives 90.5, then moves launchTime
     * forward so the same span is not counted twice.
     */
    public void updateUseDuration(){
        if (mUserCurrentBehavior == null){
            return;
        }

        long currentTime = System.currentTimeMillis();
        double count = currentTime - launchTime;
        double temp = mUserCurrentBehavior.getUseDurationCn();
        double countValue = temp + (count / 1000);
        mUserCurrentBehavior.setUseDurationCn(countValue);
        launchTime = currentTime;
    }

    /**
     * Starts a new span without adding anything to the duration, so the time before this call is
     * dropped.
     */
    public void refreshDurationTime(){
        // This uses a fresh clock reading, not the cached time from getCurrentTime.
        launchTime = System.currentTimeMillis();
    }

    /**
     * The field is read inside the task, so the row saved is whichever one is current when the
     * executor runs it; save errors are only printed.
     */
    public void updateUserBehavior(){
        DataBaseManager.getInstance().getExecutors().execute(() -> {
            try {
                UserBehavior current = mUserCurrentBehavior;
                if (current != null){
                    mUserBehaviorDao.update(current);
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        });
    }

    /**
     * Synchronized so that the clock, user id, table name and both queues are set together; it
     * must run before the counter methods or an upload.
     */
    public synchronized void updateOrInsertData(String dataBaseName,
                                                String currentUserId, boolean isEnterApp){
        mCurrentTime = TimeSource.getInstance().getCurrentTime();
        mUserId = currentUserId;
        mUserDataTableName = dataBaseName;

        prepareUserBehaviorData(isEnterApp);
        prepareUserPurchaseUploadData();
    }

    // Rethrows the given throwable unchanged, without wrapping checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the checked exception leaves without being
        // wrapped; callers write throw sneakyThrow(e) only so the compiler sees that the branch
        // ends.
        throw (T) thrown;
    }
}

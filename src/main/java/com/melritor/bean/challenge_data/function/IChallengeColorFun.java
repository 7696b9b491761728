/*
 * Tracks one level of a monthly challenge by pairing the level's JSON data with the shared
 * ChallengeMonth row. It moves that row's finish level between three values derived from the level
 * index and saves through DataBaseManager after each change. Subclasses supply timing, gem, lock
 * and speed bookkeeping through the abstract internal_ methods, which the concrete steps call
 * before persisting. Each method marked @LogBeforeEvent lazily builds one AopMethodInvoker per
 * instance, registering a ProxyHandler whose invoke calls the matching final $$AndroidAOP body,
 * where the real work happens. Unlock and page-reset writes move to the database executor when
 * CommonDataBase reports the main thread.
 */
package com.melritor.bean.challenge_data.function;

import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.dao.data.CommonDataBase;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.ChallengeMonth;
import com.melritor.databinding.ActivityChallengeDetailNewLayoutBinding;
import com.melritor.log.annotation.LogBeforeEvent;
import com.gardebex.free_diy.view.AopMethodInvoker;
import com.melritor.MyApp;
import com.gardebex.free_diy.view.AppLogger;
import com.gardebex.free_diy.view.AnalyticsEvents;
import com.gardebex.free_diy.view.ArgumentUnboxer;
import com.gardebex.free_diy.view.BitmapUtils;

import java.util.List;

public abstract class IChallengeColorFun {
    private static final String TAG = "ChallengeColorFun";

    /**
     * Built lazily, one per wrapped method and per instance; volatile so the double-checked null
     * test outside the synchronized block sees a fully assigned invoker.
     */
    private volatile AopMethodInvoker restoreChallengeLevelInvoker;
    private volatile AopMethodInvoker reverseChallengeLevelInvoker;
    private volatile AopMethodInvoker saveChallengeResetInvoker;
    private volatile AopMethodInvoker saveChallengeStartNowInvoker;
    private volatile AopMethodInvoker saveTimeAndRecentPathInvoker;
    private volatile AopMethodInvoker saveUnLockIndexInvoker;
    /**
     * The persisted month row shared by every step: each save path mutates its finish level or
     * recent path, then writes the whole object through saveChallenge.
     */
    ChallengeMonth mChallengeDbData;
    ChallengeBean.ChallengeMonthBean mChallengeJsonData;
    ChallengeBean.ChallengeLevel mLevelData;
    /**
     * Position of this level within the month; the three level values below are derived from it.
     */
    private final int levelIndex;
    private final int notStartLevel;
    private final int startLevel;
    protected final int finishLevel;
    final long PLUS_TIME = 60;

    /**
     * Stores the data and derives the level values. If every image of this level is already
     * finished in the database, it raises the stored finish level to this level's finishLevel and
     * saves. An empty image list counts as finished because the loop never exits early. The stored
     * value is only raised, never lowered, so a later level's higher value survives.
     */
    public IChallengeColorFun(ChallengeBean.ChallengeMonthBean challengeJsonBean, ChallengeMonth challengeDbBean, ChallengeBean.ChallengeLevel levelData, int index) {
        this.mChallengeJsonData = challengeJsonBean;
        this.mChallengeDbData = challengeDbBean;
        mLevelData = levelData;
        levelIndex = index;
        // Consecutive levels chain: index 2 gives notStart 4, start 5 and finish 6, and index 3
        // then starts from 6 as its notStart value.
        notStartLevel = index * 2;
        startLevel = notStartLevel + 1;
        finishLevel = notStartLevel + 2;
        AppLogger.i(TAG, this + "index = " + index + " notStartLevel = " + notStartLevel + "startLevel = " + startLevel + " finishLevel = " + finishLevel);
        //检查这个challenge level有没有被完成
        for(String str : levelData.images) {
            if(!DataBaseManager.getInstance().isArtworkFinished(str)) {
                // A single unfinished image leaves the row untouched.
                return;
            }
        }
        //如果DB数据小于finishLevel，则将数据库里的关卡等级升到等于finishLevel
        if(finishLevel > challengeDbBean.getFinishLevel()) {
            AppLogger.i(TAG, "this is " + this + " and finishLevel = " + finishLevel + " dbLevel = " + challengeDbBean.getFinishLevel());
            challengeDbBean.setFinishLevel(finishLevel);
            // mChallengeDbData and challengeDbBean are the same reference here, so this writes the
            // object just mutated.
            DataBaseManager.getInstance().saveChallenge(mChallengeDbData);
        }

    }

    /**
     * Marks every listed page as reset through updatePagesToReset with 0; it reads no instance
     * state, so saveChallengeReset's executor task can call it.
     */
    public static void resetPages(List<String> images) {
        DataBaseManager.getInstance().updatePagesToReset(images, 0);
    }

    /**
     * Calls the private no-argument saveUnLockIndex, which persists lock JSON and the row on the
     * calling thread without unlocking anything first.
     */
    public static void saveLockData(IChallengeColorFun iMonthChallengeFunction) {
        iMonthChallengeFunction.saveUnLockIndex();
    }

    /**
     * Supplies the level stored when saveTimeAndRecentPath counts exactly 3 finished images.
     */
    public abstract int internal_getChallengeFinishLevel();

    /**
     * 这个关卡用的钻石数
     * @param count 消耗的钻石数
     */
    public abstract void internal_saveGemCount(int count);

    public boolean isJigsawFinished() {
        return false;
    }

    /**
     * 这个关是哪一个月，哪一个关，用于数据统计
     */
    public String getChallengeAnalyticsStr() {
        return getChallengeAnalyticsLevelStr(1);
    }

    /**
     * Builds year_month_position, where position is levelIndex plus add; for levelIndex 2 and add
     * 1 the last part is 3, which is what getChallengeAnalyticsStr produces.
     */
    public String getChallengeAnalyticsLevelStr(int add) {
        return mChallengeDbData.getYear() + "_" + mChallengeDbData.getMonth() + "_" + (levelIndex + add);
    }

    public List<Object> getLockData() {
        return mLevelData.lock;
    }

    public ChallengeBean.ChallengeReward getChallengeReward() {
        return mChallengeJsonData.award;
    }

    public List<String> getImageData() {
        return mLevelData.images;
    }

    /**
     * Backs isIndexItemLock, which reads its entries by position.
     */
    public abstract List<Boolean> internal_getLockList();

    public long getOriTime() {
        return mLevelData.duration;
    }

    public int getChallengePosition() {
        return levelIndex;
    }

    public ChallengeMonth getChallengeDbData() {
        return mChallengeDbData;
    }

    /**
     * Returns the negation of the subclass lock-list entry, so an entry of true yields false. An
     * index outside the list, or a null entry that fails to unbox, is caught, logged and answered
     * with false.
     */
    public boolean isIndexItemLock(int index) {
        try {
            boolean lock = internal_getLockList().get(index);
            return !lock;
        }
        catch (Exception e) {
            AppLogger.error(TAG, "isIndexItemLock error " + index, e);
        }
        return false;
    }

    abstract public int getPlusTimeCount();

    public abstract void internal_timePlusCount(int count);

    public abstract void internal_timePlus(int time);

    public abstract int getGemCount();

    /**
     * Runs the restoreChallengeLevel body through the cached invoker, building it on first use
     * under the instance lock. Its handler converts the boxed plusCount back to an int. Any
     * Throwable, checked or not, is rethrown unchanged through sneakyThrow.
     */
    @LogBeforeEvent
    public void restoreChallengeLevel(int plusCount) {
        try {
            if (restoreChallengeLevelInvoker == null) {
                synchronized (this) {
                    if (restoreChallengeLevelInvoker == null) {
                        AopMethodInvoker invoker = new AopMethodInvoker("com_melritor_bean_challenge_data_function_IChallengeColorFun$Invoke32df6266cac2d472a52256206a87e950",
                                IChallengeColorFun.class, "restoreChallengeLevel",
                                "restoreChallengeLevel$$1bacfb4e3358263b89f1f86d5eb0c8a2$$AndroidAOP", this);
                        invoker.extraNames = new String[0];
                        invoker.parameterTypes = new Class[]{int.class};
                        invoker.parameterNames = new String[]{"plusCount"};
                        invoker.returnType = void.class;
                        invoker.setHandler(new IChallengeColorFun$Invoke32df6266cac2d472a52256206a87e950(), false);
                        restoreChallengeLevelInvoker = invoker;
                    }
                }
            }
            // plusCount is boxed at index 0, the slot the handler reads back.
            restoreChallengeLevelInvoker.proceed(new Object[]{plusCount}, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Moves the stored level back to startLevel, for example 5 for index 2, even if it was already
     * at finishLevel 6. It then lets the subclass record plusCount and saves.
     */
    public final void restoreChallengeLevel$$1bacfb4e3358263b89f1f86d5eb0c8a2$$AndroidAOP(int plusCount) {
        mChallengeDbData.setFinishLevel(startLevel);
        internal_timePlusCount(plusCount);
        DataBaseManager.getInstance().saveChallenge(mChallengeDbData);
    }

    /**
     * Makes the same move back to startLevel as restoreChallengeLevel, but is called directly
     * rather than through an invoker. It stores gemCount, adds a fixed 30 through
     * internal_timePlus, then saves.
     */
    public void restoreChallengeLevelByInvited(int gemCount) {
        internal_saveGemCount(gemCount);
        mChallengeDbData.setFinishLevel(startLevel);
        internal_timePlus(30);
        DataBaseManager.getInstance().saveChallenge(mChallengeDbData);
    }

    /**
     * Wraps the reverse body the same way as restoreChallengeLevel; with no parameters, an empty
     * type list is registered.
     */
    @LogBeforeEvent
    public void reverseChallengeLevel() {
        try {
            if (reverseChallengeLevelInvoker == null) {
                synchronized (this) {
                    if (reverseChallengeLevelInvoker == null) {
                        AopMethodInvoker invoker = new AopMethodInvoker("com_melritor_bean_challenge_data_function_IChallengeColorFun$Invoke7dc6067379bdfe20ddfc99a06325b9e5",
                                IChallengeColorFun.class, "reverseChallengeLevel",
                                "reverseChallengeLevel$$bb889b5944801a128a412a68f147bebf$$AndroidAOP", this);
                        invoker.extraNames = new String[0];
                        invoker.parameterTypes = new Class[0];
                        invoker.parameterNames = new String[0];
                        invoker.returnType = void.class;
                        invoker.setHandler(new IChallengeColorFun$Invoke7dc6067379bdfe20ddfc99a06325b9e5(), false);
                        reverseChallengeLevelInvoker = invoker;
                    }
                }
            }
            // With no arguments, a null array is passed; the handler never reads it.
            reverseChallengeLevelInvoker.proceed(null, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns the row to notStartLevel, for example 4 for index 2, has the subclass store 0 as the
     * time value, then saves.
     */
    public final void reverseChallengeLevel$$bb889b5944801a128a412a68f147bebf$$AndroidAOP() {
        mChallengeDbData.setFinishLevel(notStartLevel);
        internal_saveChallengeData(0);
        DataBaseManager.getInstance().saveChallenge(mChallengeDbData);
    }

    public abstract void internal_saveLockJson();

    public abstract void internal_unLock(int index);

    abstract public void internal_reset();

    /**
     * 保存锁的信息，并将关卡数据存于DB中
     */
    private void saveUnLockIndex() {
        // The subclass writes lock JSON before the row is saved; this runs on whichever thread
        // calls it, which may be the database executor.
        internal_saveLockJson();
        DataBaseManager.getInstance().saveChallenge(mChallengeDbData);
    }

    /**
     * Wraps the reset body through its own lazily built invoker; exceptions are rethrown
     * unchanged.
     */
    @LogBeforeEvent
    public void saveChallengeReset() {
        try {
            if (saveChallengeResetInvoker == null) {
                synchronized (this) {
                    if (saveChallengeResetInvoker == null) {
                        AopMethodInvoker invoker = new AopMethodInvoker("com_melritor_bean_challenge_data_function_IChallengeColorFun$Invoke1a9f3b44195903d16294c5452a5fbed4",
                                IChallengeColorFun.class, "saveChallengeReset",
                                "saveChallengeReset$$bb889b5944801a128a412a68f147bebf$$AndroidAOP", this);
                        invoker.extraNames = new String[0];
                        invoker.parameterTypes = new Class[0];
                        invoker.parameterNames = new String[0];
                        invoker.returnType = void.class;
                        invoker.setHandler(new IChallengeColorFun$Invoke1a9f3b44195903d16294c5452a5fbed4(), false);
                        saveChallengeResetInvoker = invoker;
                    }
                }
            }
            saveChallengeResetInvoker.proceed(null, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Reset order: subclass state, then gem count, then saveChallengeStartNow, which sets
     * startLevel and the first image as recent path and saves the row. After that it deletes each
     * image's saved artwork file and finally clears the page records.
     */
    public final void saveChallengeReset$$bb889b5944801a128a412a68f147bebf$$AndroidAOP() {
        //重置所有数据
        internal_reset();

        internal_saveGemCount(0);

        // Goes through the public wrapper, so that method's invoker is built here if it does not
        // exist yet.
        saveChallengeStartNow();

        List<String> images = getImageData();
        for (String image : images) {
            // Looks up the saved artwork file name for each image; the file is deleted through
            // BitmapUtils using the app context.
            String filePath = DataBaseManager.getInstance().getSavedArtworkName(image);
            BitmapUtils.deleteFile(MyApp.getContext(), filePath);
        }
        //去数据库重置图片的数据
        if(CommonDataBase.isMainThread()) {
            // On the main thread, the page update is queued on the database executor and may
            // finish after this method returns; otherwise it runs inline before returning.
            DataBaseManager.getInstance().getExecutors().execute(() -> resetPages(images));
        }
        else  {
            DataBaseManager.getInstance().updatePagesToReset(images, 0);
        }
    }

    abstract public long getLeftTime();

    public abstract void internal_calculateSpeed(int count);

    /**
     * Receives the remaining time from saveTimeAndRecentPath, or 0 from reverseChallengeLevel.
     */
    public abstract void internal_saveChallengeData(long time);

    /**
     * Wraps the start body through its own lazily built invoker; saveChallengeReset also reaches
     * it through this wrapper.
     */
    @LogBeforeEvent
    public void saveChallengeStartNow() {
        try {
            if (saveChallengeStartNowInvoker == null) {
                synchronized (this) {
                    if (saveChallengeStartNowInvoker == null) {
                        AopMethodInvoker invoker = new AopMethodInvoker("com_melritor_bean_challenge_data_function_IChallengeColorFun$Invokefac1b1569357e44b05a9f422528696c1",
                                IChallengeColorFun.class, "saveChallengeStartNow",
                                "saveChallengeStartNow$$bb889b5944801a128a412a68f147bebf$$AndroidAOP", this);
                        invoker.extraNames = new String[0];
                        invoker.parameterTypes = new Class[0];
                        invoker.parameterNames = new String[0];
                        invoker.returnType = void.class;
                        invoker.setHandler(new IChallengeColorFun$Invokefac1b1569357e44b05a9f422528696c1(), false);
                        saveChallengeStartNowInvoker = invoker;
                    }
                }
            }
            saveChallengeStartNowInvoker.proceed(null, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Marks this level as started. The first image becomes the recent path only when the list is
     * non-empty; otherwise the previous path stays.
     */
    public final void saveChallengeStartNow$$bb889b5944801a128a412a68f147bebf$$AndroidAOP() {
        mChallengeDbData.setFinishLevel(startLevel);
        List<String> imageList = getImageData();
        if(imageList.size() > 0) {
            mChallengeDbData.setRecentPath(imageList.get(0));
        }
        DataBaseManager.getInstance().saveChallenge(mChallengeDbData);
    }

    /**
     * 保存剩余时间，并将path存入数据库
     * @param path 保存的路径
     * @param left 保存的当前剩余时间
     */
    @LogBeforeEvent
    public boolean saveTimeAndRecentPath(String path, long left, boolean isFinishPaint, int count) {
        // The four arguments are boxed in order, and the result from proceed is turned back into a
        // primitive with ArgumentUnboxer.toBoolean.
        try {
            if (saveTimeAndRecentPathInvoker == null) {
                synchronized (this) {
                    if (saveTimeAndRecentPathInvoker == null) {
                        AopMethodInvoker invoker = new AopMethodInvoker("com_melritor_bean_challenge_data_function_IChallengeColorFun$Invokeaff10749b8fe0b8b36df66f3d1112d7d",
                                IChallengeColorFun.class, "saveTimeAndRecentPath",
                                "saveTimeAndRecentPath$$a6a1bcfc3053b7c5176b2bf68974deae$$AndroidAOP", this);
                        invoker.extraNames = new String[0];
                        invoker.parameterTypes = new Class[]{String.class, long.class, boolean.class, int.class};
                        invoker.parameterNames = new String[]{"path", "leftTime", "isFinish", "drawSize"};
                        invoker.returnType = boolean.class;
                        invoker.setHandler(new IChallengeColorFun$Invokeaff10749b8fe0b8b36df66f3d1112d7d(), false);
                        saveTimeAndRecentPathInvoker = invoker;
                    }
                }
            }
            return ArgumentUnboxer.toBoolean(saveTimeAndRecentPathInvoker.proceed(new Object[]{path, left, isFinishPaint, count}, null));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Always stores the left time through the subclass first. When isFinishPaint is true, it
     * counts finished images. Exactly 3 sets checkPass and stores
     * internal_getChallengeFinishLevel(); 2 finished leaves the level unchanged and returns false.
     * internal_calculateSpeed runs whenever isFinishPaint is true, pass or not. The recent path is
     * set and the row saved in every case.
     */
    public final boolean saveTimeAndRecentPath$$a6a1bcfc3053b7c5176b2bf68974deae$$AndroidAOP(String path, long left, boolean isFinishPaint, int count) {
        boolean checkPass = false;
        internal_saveChallengeData(left);
        if(isFinishPaint) {
            int finish = 0;
            for (String str : getImageData()) {
                if (DataBaseManager.getInstance().isArtworkFinished(str)) {
                    ++finish;
                }
            }
            if (finish == 3) {
                checkPass = true;
                // This local shadows the finishLevel field, so the stored value comes from the
                // subclass, not from index * 2 + 2.
                int finishLevel = internal_getChallengeFinishLevel();
                mChallengeDbData.setFinishLevel(finishLevel);
            }
            internal_calculateSpeed(count);
        }
        mChallengeDbData.setRecentPath(path);
        DataBaseManager.getInstance().saveChallenge(mChallengeDbData);
        return checkPass;
    }

    /**
     * 保存解锁的关卡的状态，以及锁的信息目前的状态
     */
    @LogBeforeEvent
    public void saveUnLockIndex(int index) {
        // Wraps the unlock body through its own lazily built invoker; index is boxed at slot 0 for
        // the handler.
        try {
            if (saveUnLockIndexInvoker == null) {
                synchronized (this) {
                    if (saveUnLockIndexInvoker == null) {
                        AopMethodInvoker invoker = new AopMethodInvoker("com_melritor_bean_challenge_data_function_IChallengeColorFun$Invokeec7ca3b7edbcba2a6ddad827bf8d1c11",
                                IChallengeColorFun.class, "saveUnLockIndex",
                                "saveUnLockIndex$$1bacfb4e3358263b89f1f86d5eb0c8a2$$AndroidAOP", this);
                        invoker.extraNames = new String[0];
                        invoker.parameterTypes = new Class[]{int.class};
                        invoker.parameterNames = new String[]{"index"};
                        invoker.returnType = void.class;
                        invoker.setHandler(new IChallengeColorFun$Invokeec7ca3b7edbcba2a6ddad827bf8d1c11(), false);
                        saveUnLockIndexInvoker = invoker;
                    }
                }
            }
            saveUnLockIndexInvoker.proceed(new Object[]{index}, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * internal_unLock runs on the calling thread; only persisting moves to the executor when
     * called on the main thread. Exceptions from internal_unLock or from an inline save are caught
     * and logged, so the caller sees no failure; a failure inside the queued task is not caught
     * here.
     */
    public final void saveUnLockIndex$$1bacfb4e3358263b89f1f86d5eb0c8a2$$AndroidAOP(int index) {
        try {
            internal_unLock(index);
            if(CommonDataBase.isMainThread()) {
                DataBaseManager.getInstance().getExecutors().execute(() -> saveUnLockIndex());
            }
            else {
                saveUnLockIndex();
            }
        }
        catch (Exception e) {
            AppLogger.error(TAG, "saveUnLockIndex error" + index, e);
        }
    }

    /**
     * Level 0 is selected whenever finishLevel is at least 0 and always returns 0. Other levels
     * are selected, and return 1, once finishLevel reaches startLevel. For example, index 2 has
     * startLevel 5, so 4 gives 0, while 5 or 6 give 1.
     */
    public int setProgressViewSelector(ActivityChallengeDetailNewLayoutBinding binding) {
        int finishLevel = mChallengeDbData.getFinishLevel();
        boolean isRestore;

        if (this.levelIndex == 0) {
            if (finishLevel >= 0){
                isRestore = true;
            }
            else {
                isRestore = false;
            }
            binding.challengeProgress1Selector.setSelected(isRestore);

            //这里加数据埋点
            if(finishLevel == 0 && mChallengeDbData.getId() == null) {
                // Fires only while the row has no id and level 0; the event string ends in
                // levelIndex + 1, here _1.
                AnalyticsEvents.logEvent("monthChallenge_level_unlock", getChallengeAnalyticsStr());
                DataBaseManager.getInstance().saveChallenge(mChallengeDbData);
            }
            return 0;
        }

        if (finishLevel < startLevel) {
            isRestore = false;
        } else {
            isRestore = true;
        }
        // Only indexes 1 to 3 have a selector view; any other index still gets its return value
        // but changes no view.
        if (this.levelIndex == 1) {
            binding.challengeProgress2Selector.setSelected(isRestore);
        } else  if (this.levelIndex == 2) {
            binding.challengeProgress3Selector.setSelected(isRestore);
        } else if (this.levelIndex == 3) {
            binding.challengeProgress4Selector.setSelected(isRestore);
        }
        return isRestore ? 1 : 0;
    }

    // 不包装，原样抛出捕获到的异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so no cast check happens and checked exceptions pass
        // through without a throws clause. The RuntimeException return type only lets callers
        // write throw; the method never returns normally.
        throw (T) thrown;
    }
}

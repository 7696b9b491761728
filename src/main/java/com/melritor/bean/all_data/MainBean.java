/*
 * Builds the home-screen picture feed and per-category data from cached JSON files, the database
 * and shared preferences. disposalData is the entry point: it loads the daily release data,
 * rebuilds the category array (with a seasonal reorder), loads the mystery, package and task data,
 * and then assembles mAllList and the daily lists. The steps must run in that order, because later
 * steps read fields that earlier ones set. Each @LogTimeEvent method builds an AopMethodInvoker
 * once per instance and sends the call through a matching handler class to its $$AndroidAOP body,
 * which holds the actual logic. Shared state is the public lists and beans plus the inherited
 * category array, and most of it is rebuilt on each run.
 */
package com.melritor.bean.all_data;

import android.text.TextUtils;

import com.melritor.bean.package_data.PackageBean;
import com.melritor.bean.task_pic_data.TaskPicBean;
import com.melritor.bean.vip_data.VipBean;
import com.melritor.dao.bean.ArtWork;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.common.AnalyticsManager;
import com.melritor.log.annotation.LogTimeEvent;
import com.melritor.ui.kt_activity.MainBonusActivity;
import com.gardebex.free_diy.view.AopMethodInvoker;
import com.gardebex.free_diy.view.DateParser;
import com.gardebex.free_diy.view.DownloadPaths;
import com.gardebex.free_diy.view.FileUtils;
import com.gardebex.free_diy.view.JsonFileUtils;
import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.SharedPrefs;
import com.gardebex.free_diy.view.TimeSource;
import com.gardebex.free_diy.view.TypeCasts;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

/**
 * The lists array of CategoryBean used throughout is inherited from MainData.
 */
public class MainBean extends MainData{

    // Lazily created invokers through which each @LogTimeEvent method runs its $$AndroidAOP body
    private volatile AopMethodInvoker checkCategoryListInvoker;
    private volatile AopMethodInvoker checkFestivalInvoker;
    private volatile AopMethodInvoker disposalDataInvoker;
    private volatile AopMethodInvoker initMainDailyListInvoker;
    private volatile AopMethodInvoker initMysteryDataInvoker;
    private volatile AopMethodInvoker initPackageDataInvoker;
    private volatile AopMethodInvoker insertMysteryDataInvoker;
    private volatile AopMethodInvoker insertVipDataInvoker;
    private volatile AopMethodInvoker sortCategoryListInvoker;

    /**
     * Filled by initMainDailyList with the released entries from the last eight-release slice,
     * newest first, with the package keys put in front. Only the tablet layout copies this list
     * into mAllList.
     */
    public ArrayList<String> dailyList = new ArrayList<>();
    /**
     * Holds at most two paths, listNew[maxIndex - 1] and then listNew[maxIndex - 2], taken without
     * any hidden or preset filtering.
     */
    public ArrayList<String> dailyTwoList = new ArrayList<>();
    /**
     * Every released daily path that is not preset or hidden, newest first, because each one is
     * inserted at index 0.
     */
    public ArrayList<String> newArrivalData = new ArrayList<>();
    /**
     * The assembled feed: preset paths first, then the daily pictures, with today's VIP, the other
     * VIP and the mystery pictures inserted at computed positions.
     */
    public List<String> mAllList = new ArrayList<>();
    public VipBean mVipBean;
    public MysteryBean mMysteryData;
    public PackageBean mPackageBean;
    public TaskPicBean mTaskPicBean;
    /**
     * Set by disposalData; clear() and initMainDailyList dereference it without a null check, so
     * both require disposalData to have run first.
     */
    private MainDailyNewData mMainDailyNewData;

    /**
     * For each path, finds categories whose folder equals the path's parent directory and removes
     * the path from the first one that actually held it. Requires lists and each matching
     * category's image to be non-null.
     */
    private void categoryRemoveFiles(Collection<String> allList){
        for(String file: allList){
            String folderName = Analytics.extractParentDir(file);
            for (CategoryBean categoryBean : lists){
                if(categoryBean.folder.equals(folderName)){
                    if(categoryBean.image.allList.remove(file)){
                        break;
                    }
                }
            }
        }
    }

    /**
     * The invoker is created under double-checked locking on this, so concurrent first calls build
     * only one; the volatile field publishes it fully built. Later calls skip the lock.
     */
    @LogTimeEvent
    private List<String> checkFestival(List<String> categoryList) {
        try {
            if (checkFestivalInvoker == null) {
                synchronized (this) {
                    if (checkFestivalInvoker == null) {
                        AopMethodInvoker invoker = new AopMethodInvoker("com_melritor_bean_all_data_MainBean$Invokef45dc4d4353700cfd742fffaffb46ad3",
                                MainBean.class, "checkFestival",
                                "checkFestival$$f0658186f6315a0df8f24cfc49a6a370$$AndroidAOP", this);
                        invoker.tags = new String[0];
                        invoker.paramTypes = new Class[]{List.class};
                        invoker.paramNames = new String[]{"categoryList"};
                        invoker.returnType = List.class;
                        invoker.setInvoker(new MainBeanCheckFestivalHandler(), false);
                        checkFestivalInvoker = invoker;
                    }
                }
            }
            // The argument goes in a one-element array that matches paramTypes; the unchecked cast
            // relies on the handler returning the body's List unchanged.
            return (List<String>) checkFestivalInvoker.proceed(new Object[]{categoryList}, null);
        } catch (Throwable throwable) {
            // sneakyThrow rethrows the body's own throwable, checked or not, so callers see the
            // original exception instead of a wrapper.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns a reordered copy only within two date windows and only when categoryList equals one
     * of the two preset orders; otherwise it returns the same list object.
     */
    public final List<String> checkFestival$$f0658186f6315a0df8f24cfc49a6a370$$AndroidAOP(List<String> categoryList) {
        // Seasonal categories move to the front only when the order is one of the two presets
        String[] defaultStrs ={"anime", "love", "cartoon", "simple", "scenery", "fashion", "birthday", "game", "food", "cute", "animals", "flowers", "painting", "people", "music", "vehicle", "worldcup", "dog", "sports", "portrait", "christmas", "halloween"};
        List<String> defaultStr = Collections.unmodifiableList(Arrays.asList(defaultStrs));
        String[] festivalCategoryStrs = {"anime", "love", "cartoon", "simple", "scenery", "painting", "fashion", "birthday", "game", "food", "cute", "animals", "flowers", "people", "music", "vehicle", "worldcup", "dog", "sports", "portrait","christmas", "halloween"};
        List<String> festivalCategoryStr = Collections.unmodifiableList(Arrays.asList(festivalCategoryStrs));

        // List.equals compares element by element in order, so a reordered or extended list never
        // matches and keeps its order all year.
        if (categoryList.equals(defaultStr) || categoryList.equals(festivalCategoryStr)) {
            Calendar calendar = Calendar.getInstance();
            // Calendar.MONTH counts from 0, hence the + 1: December reads 11 and becomes 12.
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // From 1 to 26 December, christmas is moved to index 0. Both presets contain it, so
            // the size is unchanged, e.g. the first preset becomes christmas, anime, love, and so
            // on.
            if (month == 12 && day >= 1 && day <= 26) {
                //圣诞
                List<String> changeCategoryList = new ArrayList<>(categoryList);
                changeCategoryList.remove("christmas");
                changeCategoryList.add(0, "christmas");
                return changeCategoryList;
            }
            // The Halloween window covers 30–31 October and 1–2 November and never overlaps the
            // Christmas window.
            if ((month == 10 && day >= 30) || (month == 11 && day <= 2)) {
                //万圣节
                List<String> changeCategoryList = new ArrayList<>(categoryList);
                changeCategoryList.remove("halloween");
                changeCategoryList.add(0, "halloween");
                return changeCategoryList;
            }
        }
        return categoryList;
    }

    /**
     * Requires disposalData to have run, since mMainDailyNewData and mMysteryData are dereferenced
     * unguarded; categories without an image are skipped.
     */
    public void clear() {
        for(CategoryBean categoryBean: lists){
            if(categoryBean.image != null) {
                categoryBean.image.clear();
            }
        }
        mMainDailyNewData.clear();
        mMysteryData.clear();
    }

    /**
     * Entry point; it uses the same one-time invoker setup as checkFestival, with a void return.
     */
    @LogTimeEvent("mainBean")
    public void disposalData(List<String> preSetData) {
        try {
            if (disposalDataInvoker == null) {
                synchronized (this) {
                    if (disposalDataInvoker == null) {
                        AopMethodInvoker invoker = new AopMethodInvoker("com_melritor_bean_all_data_MainBean$Invoke87febe0b19e22037ad208ace7fc607ca",
                                MainBean.class, "disposalData",
                                "disposalData$$f97e2d381c8b290ddf3e7be6f18be261$$AndroidAOP", this);
                        invoker.tags = new String[0];
                        invoker.paramTypes = new Class[]{List.class};
                        invoker.paramNames = new String[]{"preSetData"};
                        invoker.returnType = void.class;
                        invoker.setInvoker(new MainBeanDisposalDataHandler(), false);
                        disposalDataInvoker = invoker;
                    }
                }
            }
            disposalDataInvoker.proceed(new Object[]{preSetData}, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Order matters: sortCategoryList builds lists before checkCategoryList and
     * recodeCategoryDataSize iterate it. The mystery and package data load before
     * initMainDailyList reads mPackageBean and insertMysteryData reads mMysteryData.
     */
    public final void disposalData$$f97e2d381c8b290ddf3e7be6f18be261$$AndroidAOP(List<String> preSetData) {
        String baseDir = DownloadPaths.baseDir;
        MainDailyNewData data = (MainDailyNewData) JsonFileUtils.readJson(new File(DownloadPaths.cachePath("main_daily_new_v3")), MainDailyNewData.class);
        // readJson returning null, as when the cache file is absent, falls back to a bean with no
        // releases.
        if(data == null){
            data = new MainDailyNewData();
            // 8 * 24 * 3600 * 1000 is 691,200,000 ms, which still fits in an int, so the fallback
            // start date is eight days ago and the empty listNew yields an empty daily feed.
            data.start_time = MainDailyNewData.DATE_FORMAT.format(System.currentTimeMillis() - 8 * 24 * 3600 * 1000);
            data.listNew = new String[0];
        }
        mMainDailyNewData = data;
        // Processed before initMainDailyList, which reads diffDaysFromStart and listNew from this
        // object.
        data.disposeData();
        sortCategoryList();
        checkCategoryList();
        initMysteryData();
        initPackageData();
        initMainDailyList(preSetData);
        // Task picture data loads last; nothing else in this method reads mTaskPicBean.
        initTaskPicData();
    }

    @LogTimeEvent
    private void sortCategoryList() {
        try {
            if (sortCategoryListInvoker == null) {
                synchronized (this) {
                    if (sortCategoryListInvoker == null) {
                        AopMethodInvoker invoker = new AopMethodInvoker("com_melritor_bean_all_data_MainBean$Invokeee34e3b880d54d6baa2e644e23164649",
                                MainBean.class, "sortCategoryList",
                                "sortCategoryList$$14ca59d778e4a5090dad30159d1e16c4$$AndroidAOP", this);
                        invoker.tags = new String[0];
                        invoker.paramTypes = new Class[0];
                        invoker.paramNames = new String[0];
                        invoker.returnType = void.class;
                        invoker.setInvoker(new MainBeanSortCategoryListHandler(), false);
                        sortCategoryListInvoker = invoker;
                    }
                }
            }
            sortCategoryListInvoker.proceed(null, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rebuilds lists with one CategoryBean per name, holding only its folder. When the database
     * returns null or an empty list, lists keeps its previous array.
     */
    public final void sortCategoryList$$14ca59d778e4a5090dad30159d1e16c4$$AndroidAOP() {
        List<String> categoryList = DataBaseManager.getInstance().getCategoryList();
        if (categoryList != null) {
            // The festival reorder runs before the beans are created, so array positions follow
            // the seasonal order.
            categoryList = checkFestival(categoryList);
        }
        if (categoryList != null && categoryList.size() > 0) {
            lists = new CategoryBean[categoryList.size()];
            for (int i = 0; i < lists.length; i++) {
                CategoryBean bean = new CategoryBean();
                bean.folder = categoryList.get(i);
                lists[i] = bean;
            }
        }
    }

    @LogTimeEvent
    private void initMysteryData() {
        try {
            if (initMysteryDataInvoker == null) {
                synchronized (this) {
                    if (initMysteryDataInvoker == null) {
                        AopMethodInvoker invoker = new AopMethodInvoker("com_melritor_bean_all_data_MainBean$Invokef6711b932cb463edee74d0db6519f36c",
                                MainBean.class, "initMysteryData",
                                "initMysteryData$$14ca59d778e4a5090dad30159d1e16c4$$AndroidAOP", this);
                        invoker.tags = new String[0];
                        invoker.paramTypes = new Class[0];
                        invoker.paramNames = new String[0];
                        invoker.returnType = void.class;
                        invoker.setInvoker(new MainBeanInitMysteryDataHandler(), false);
                        initMysteryDataInvoker = invoker;
                    }
                }
            }
            initMysteryDataInvoker.proceed(null, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final void initMysteryData$$14ca59d778e4a5090dad30159d1e16c4$$AndroidAOP() {
        String baseDir = DownloadPaths.baseDir;
        MysteryBean mysteryBean = (MysteryBean) JsonFileUtils.readJson(new File(DownloadPaths.cachePath("mystery/detail")), MysteryBean.class);
        // When no cached detail is read, a default bean with index 2, folder and name mystery and
        // no default pictures is used, so mMysteryData is never left null here.
        if(mysteryBean == null){
            mysteryBean = new MysteryBean();
            mysteryBean.start_time = "20210323";
            mysteryBean.index = 2;
            mysteryBean.folder = "mystery";
            mysteryBean.name = "mystery";
            mysteryBean.lists_default = new String[0];
        }
        mMysteryData = mysteryBean;
        mysteryBean.disposeData();
    }

    @LogTimeEvent
    private void initPackageData() {
        try {
            if (initPackageDataInvoker == null) {
                synchronized (this) {
                    if (initPackageDataInvoker == null) {
                        AopMethodInvoker invoker = new AopMethodInvoker("com_melritor_bean_all_data_MainBean$Invoke4dfc6aec084a5b66d733470fe8bb9260",
                                MainBean.class, "initPackageData",
                                "initPackageData$$14ca59d778e4a5090dad30159d1e16c4$$AndroidAOP", this);
                        invoker.tags = new String[0];
                        invoker.paramTypes = new Class[0];
                        invoker.paramNames = new String[0];
                        invoker.returnType = void.class;
                        invoker.setInvoker(new MainBeanInitPackageDataHandler(), false);
                        initPackageDataInvoker = invoker;
                    }
                }
            }
            initPackageDataInvoker.proceed(null, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final void initPackageData$$14ca59d778e4a5090dad30159d1e16c4$$AndroidAOP() {
        // disposeData runs here, before initMainDailyList reads showInAllData from this bean.
        mPackageBean = PackageBean.getLocalPackage();
        mPackageBean.disposeData();
    }

    /**
     * Not annotated, so it runs directly without an invoker.
     */
    private void initTaskPicData() {
        mTaskPicBean = TaskPicBean.getLocalTaskBean();
        mTaskPicBean.disposeData();
    }

    @LogTimeEvent
    private void initMainDailyList(List<String> preSetData) {
        try {
            if (initMainDailyListInvoker == null) {
                synchronized (this) {
                    if (initMainDailyListInvoker == null) {
                        AopMethodInvoker invoker = new AopMethodInvoker("com_melritor_bean_all_data_MainBean$Invoke0142f6f1c11b92c6d26d6f9103ee0844",
                                MainBean.class, "initMainDailyList",
                                "initMainDailyList$$f97e2d381c8b290ddf3e7be6f18be261$$AndroidAOP", this);
                        invoker.tags = new String[0];
                        invoker.paramTypes = new Class[]{List.class};
                        invoker.paramNames = new String[]{"preSetData"};
                        invoker.returnType = void.class;
                        invoker.setInvoker(new MainBeanInitMainDailyListHandler(), false);
                        initMainDailyListInvoker = invoker;
                    }
                }
            }
            initMainDailyListInvoker.proceed(new Object[]{preSetData}, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Clears and refills the four public lists, then inserts VIP, mystery and preset paths.
     * Pictures hidden on the main screen or finished (when the matching preference is on) are
     * filtered out.
     */
    public final void initMainDailyList$$f97e2d381c8b290ddf3e7be6f18be261$$AndroidAOP(List<String> preSetData) {
        dailyList.clear();
        newArrivalData.clear();
        mAllList.clear();
        dailyTwoList.clear();

        // Two entries are released per day since the start date, capped at listNew's length. For
        // example, 10 days and 30 entries give maxIndex 20, so indexes 20–29 are held back.
        long maxIndex = Math.min(2L * mMainDailyNewData.diffDaysFromStart, mMainDailyNewData.listNew.length);
        String baseDict = DownloadPaths.baseDir + "/";
        List<String> cuteList = new ArrayList<>();
        List<String> dailyWeekList = new ArrayList<>();
        List<String> cuteListNew = new ArrayList<>();
        List<String> dailyWeekListNew = new ArrayList<>();
        Map<String, Boolean> mainHiddenList = DataBaseManager.getInstance().getMainHiddenListData();
        Map<String, Boolean> finishedImagePaths = new HashMap<>();
        // Both flags default to false; only when one is set is the artwork table scanned for
        // finished pictures.
        boolean hiddenCategoryList = SharedPrefs.getBoolean(PremiumState.getContext(), "hidden_complete_category_pics", false);
        boolean hiddenVipList = SharedPrefs.getBoolean(PremiumState.getContext(), "hidden_complete_vip_pics", false);
        if (hiddenCategoryList || hiddenVipList) {
            Collection<ArtWork> finishedList = DataBaseManager.getInstance().findAllArtWork();
            if (finishedList != null) {
                for (ArtWork artWork : finishedList) {
                    if (artWork.isFinished) {
                        // A finished path containing vip counts under the VIP flag; any other
                        // finished path counts under the category flag.
                        if (artWork.path.contains("vip")) {
                            if (hiddenVipList) {
                                finishedImagePaths.put(artWork.path, true);
                            }
                        }else {
                            if (hiddenCategoryList) {
                                finishedImagePaths.put(artWork.path, true);
                            }
                        }
                    }
                }
            }
        }

        //初始化vip数据
        mVipBean = VipBean.getLocalVipBean();
        // VIP data is filtered with both maps before insertVipData reads its allData and
        // todayImagePath.
        mVipBean.processHiddenAndDisposeData(mainHiddenList, finishedImagePaths);

        ArrayList<String> dailyOneList = new ArrayList<>();
        try {
            // With maxIndex below 2 an index goes negative and the exception is only printed. At
            // maxIndex 1, listNew[0] is added before the failure; at 0, nothing is added.
            dailyTwoList.add(baseDict + mMainDailyNewData.listNew[(int) (maxIndex - 1)]);
            dailyTwoList.add(baseDict + mMainDailyNewData.listNew[(int) (maxIndex - 2)]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (int i = 0; i < mMainDailyNewData.listNew.length; i++) {
            String path = baseDict + mMainDailyNewData.listNew[i];
            // Unreleased entries are collected only so they can be removed from the categories
            // below.
            if (i >= maxIndex) {
                dailyOneList.add(path);
            } else {
                // Preset paths are skipped here because they are prepended to mAllList at the end.
                if (preSetData != null && preSetData.contains(path)) {
                    continue;
                }
                // The size check skips both map lookups when neither map has entries.
                if (mainHiddenList.size() + finishedImagePaths.size() > 0 && (mainHiddenList.containsKey(path) || finishedImagePaths.containsKey(path))) {
                    continue;
                }

                newArrivalData.add(0, path);
                // The last eight released indexes count as new. With maxIndex 20, length is 12, so
                // indexes 0–11 go to the lists shuffled later and 12–19 to the new lists and
                // dailyList. At maxIndex 8 or less, every released index counts as new.
                long length = maxIndex - 8;
                if (i < length) {
                    // FileUtils.isColoring decides which of each pair of lists a path joins.
                    if (!FileUtils.isColoring(path)) {
                        dailyWeekList.add(path);
                    } else {
                        cuteList.add(path);
                    }
                } else if (i >= length && i < maxIndex) {
                    if (!FileUtils.isColoring(path)) {
                        dailyWeekListNew.add(path);
                    } else {
                        cuteListNew.add(path);
                    }
                    dailyList.add(0, path);
                }

            }
        }
        // The mystery tag defaults to index 2 and moves past the package entries, e.g. 3 package
        // keys give index 5.
        int mysteryIndex = 2;
        int packageIndex = 0;
        if(mPackageBean != null){
            if (mPackageBean.showInAllData != null) {
                Set<String> packageTest = mPackageBean.showInAllData.keySet();
                packageIndex = packageTest.size();
                mysteryIndex = packageIndex + 2;
                // Package keys go in front of dailyList, which only the tablet layout copies into
                // mAllList.
                dailyList.addAll(0, packageTest);
            }
        }

        // Unreleased files are removed before initTotal, so the totals leave them out but still
        // count hidden and finished pictures, which are removed afterwards.
        categoryRemoveFiles(dailyOneList);
        recodeCategoryDataSize();
        categoryRemoveFiles(mainHiddenList.keySet());
        categoryRemoveFiles(finishedImagePaths.keySet());

        //打乱可能是cate的list
        Collections.shuffle(cuteList);
        // Only the older entries are shuffled; the new lists keep their newest-first order.
        Collections.shuffle(dailyWeekList);
        if (AnalyticsManager.isTablet(PremiumState.getContext())) {
            // Tablet order: dailyList (package keys, then the newest eight), then the shuffled
            // cuteList, then the shuffled dailyWeekList.
            cuteList.addAll(dailyWeekList);
            cuteList.addAll(0, dailyList);
        } else {
            // Phone order after these three calls: cuteListNew, dailyWeekListNew, the shuffled
            // cuteList, the shuffled dailyWeekList.
            cuteList.addAll(dailyWeekList);
            cuteList.addAll(0, dailyWeekListNew);
            cuteList.addAll(0, cuteListNew);
        }
        mAllList.addAll(cuteList);
        // Set to 1 only when today's VIP image was placed at index 2, which tells insertVipData to
        // skip it and start one slot later.
        int todayVipPath = 0;

        if(DateParser.getDayOfWeek(TimeSource.getInstance().getCurrentTime()) == 6){
            // Needs more than 3 entries and a non-empty today path; this applies only on the day
            // DateParser.getDayOfWeek returns 6.
            boolean daySortDataVipInsertFinish = mAllList.size() > 3 && !TextUtils.isEmpty(mVipBean.todayImagePath);
            if (daySortDataVipInsertFinish) {
                mAllList.add(2, mVipBean.todayImagePath);
                todayVipPath = 1;
            }
        }

        // VIP pictures go in before the mystery ones, so the mystery size check and random
        // positions count the VIP entries.
        insertVipData(todayVipPath == 1);
        insertMysteryData(mysteryIndex);

        if(preSetData != null){
            // Modifies the caller's list, then places what remains at the head of mAllList in its
            // given order.
            preSetData.removeAll(mainHiddenList.keySet());
            preSetData.removeAll(finishedImagePaths.keySet());
            mAllList.addAll(0, preSetData);
        }
    }

    /**
     * Runs initTotal on each category after the unreleased files are gone and before the hidden
     * and finished ones are removed.
     */
    private void recodeCategoryDataSize(){
        for (CategoryBean categoryBean : lists){
            categoryBean.initTotal();
        }
    }

    /**
     * The boolean is boxed into the argument array; MainBeanInsertVipDataHandler unboxes it with
     * TypeCasts.toBoolean.
     */
    @LogTimeEvent
    public void insertVipData(boolean daySortDataVipInsertFinish) {
        try {
            if (insertVipDataInvoker == null) {
                synchronized (this) {
                    if (insertVipDataInvoker == null) {
                        AopMethodInvoker invoker = new AopMethodInvoker("com_melritor_bean_all_data_MainBean$Invoke7ec385bdf6620dbb656a313f0c6a4898",
                                MainBean.class, "insertVipData",
                                "insertVipData$$631d80200990130f2a67491955efc800$$AndroidAOP", this);
                        invoker.tags = new String[0];
                        invoker.paramTypes = new Class[]{boolean.class};
                        invoker.paramNames = new String[]{"isInsertToday"};
                        invoker.returnType = void.class;
                        invoker.setInvoker(new MainBeanInsertVipDataHandler(), false);
                        insertVipDataInvoker = invoker;
                    }
                }
            }
            AopMethodInvoker invoker = insertVipDataInvoker;
            int initFlag = TypeCasts.initFlag;
            invoker.proceed(new Object[]{daySortDataVipInsertFinish}, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final void insertVipData$$631d80200990130f2a67491955efc800$$AndroidAOP(boolean daySortDataVipInsertFinish) {
        // 首次打开APP时不插入vip Picture
        if (MainBonusActivity.firstOpenApp) {
            return;
        }
        // 先排除Vip当天的Picture后再插入
        Random random = new Random();
        // The lowest slot moves from 8 to 9 when today's image already sits at index 2.
        int startIndex = daySortDataVipInsertFinish ? 9 : 8;
        for(String vipPicPath:mVipBean.allData){
            try {
                // Short lists get the picture appended. Otherwise the index is drawn from
                // startIndex up to the size inclusive, e.g. size 20 and start 8 give nextInt(13) +
                // 8, which is 8 to 20.
                int index = mAllList.size() < startIndex ? mAllList.size() : random.nextInt(mAllList.size() + 1 - startIndex) + startIndex;
                // An index is drawn for every picture, but today's image is inserted only if it is
                // not already at index 2, which avoids a duplicate.
                if (Objects.equals(vipPicPath, mVipBean.todayImagePath)) {
                    if (!daySortDataVipInsertFinish) {
                        mAllList.add(index, vipPicPath);
                    }
                } else {
                    mAllList.add(index, vipPicPath);
                }
            } catch (Exception e) {
                // A failure for one picture is logged, and the remaining pictures are still
                // inserted.
                AndroidLogger.logError("zjx", "insertVipData: vipPicPath = " + vipPicPath + ", error = ", e);
            }
        }
    }

    /**
     * The int is boxed into the argument array; MainBeanInsertMysteryDataHandler converts it back
     * with TypeCasts.toInt.
     */
    @LogTimeEvent
    public void insertMysteryData(int startIndex) {
        try {
            if (insertMysteryDataInvoker == null) {
                synchronized (this) {
                    if (insertMysteryDataInvoker == null) {
                        AopMethodInvoker invoker = new AopMethodInvoker("com_melritor_bean_all_data_MainBean$Invokea369d88a571fc123340dc748624ec9ce",
                                MainBean.class, "insertMysteryData",
                                "insertMysteryData$$e3d35209ef7ee85dd0deeb67e23e0dde$$AndroidAOP", this);
                        invoker.tags = new String[0];
                        invoker.paramTypes = new Class[]{int.class};
                        invoker.paramNames = new String[]{"preIndex"};
                        invoker.returnType = void.class;
                        invoker.setInvoker(new MainBeanInsertMysteryDataHandler(), false);
                        insertMysteryDataInvoker = invoker;
                    }
                }
            }
            AopMethodInvoker invoker = insertMysteryDataInvoker;
            int initFlag = TypeCasts.initFlag;
            invoker.proceed(new Object[]{startIndex}, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final void insertMysteryData$$e3d35209ef7ee85dd0deeb67e23e0dde$$AndroidAOP(int startIndex) {
        try {
            if (mMysteryData != null) {
                int total = mAllList.size();
                String mystery_listImg = mMysteryData.allTagImg;
                // Requires a tag image and more than startIndex + 8 entries, e.g. startIndex 2
                // needs at least 11 entries; otherwise nothing is inserted.
                if (mystery_listImg != null && total > startIndex + 8) {
                    mAllList.add(startIndex, mystery_listImg);
                    // total counts the tag but does not grow with later inserts, so every accepted
                    // index stays within the list's current size.
                    total++;

                    Random random = new Random();
                    for (String imagePath : mMysteryData.allData) {
                        // The tag image is skipped because it already sits at startIndex.
                        if (imagePath.equals(mMysteryData.allTagImg)) {
                            continue;
                        }
                        // Draws below startIndex + 9 are shifted up by that amount. With
                        // startIndex 2 and total 30, a draw of 5 becomes 16 and 20 stays 20; with
                        // total 12, a draw of 5 becomes 16, exceeds total and that picture is
                        // dropped.
                        int index = random.nextInt(total);
                        int minIndex = startIndex + 9;
                        if (index < minIndex) {
                            index += minIndex;
                            if (index > total) {
                                continue;
                            }
                        }
                        mAllList.add(index, imagePath);
                    }
                }
            }
        } catch (Exception e) {
            // An exception stops the remaining inserts, and the pictures already added stay in
            // mAllList.
            e.printStackTrace();
        }
    }

    @LogTimeEvent
    private void checkCategoryList() {
        try {
            if (checkCategoryListInvoker == null) {
                synchronized (this) {
                    if (checkCategoryListInvoker == null) {
                        AopMethodInvoker invoker = new AopMethodInvoker("com_melritor_bean_all_data_MainBean$Invoke12d62872870e1bee0fcba99e7c759382",
                                MainBean.class, "checkCategoryList",
                                "checkCategoryList$$14ca59d778e4a5090dad30159d1e16c4$$AndroidAOP", this);
                        invoker.tags = new String[0];
                        invoker.paramTypes = new Class[0];
                        invoker.paramNames = new String[0];
                        invoker.returnType = void.class;
                        invoker.setInvoker(new MainBeanCheckCategoryListHandler(), false);
                        checkCategoryListInvoker = invoker;
                    }
                }
            }
            checkCategoryListInvoker.proceed(null, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Runs checkDetail on every non-null category; unlike the other loops over lists, this one
     * tolerates null entries.
     */
    public final void checkCategoryList$$14ca59d778e4a5090dad30159d1e16c4$$AndroidAOP() {
        for(CategoryBean categoryBean : lists){
            if(categoryBean != null){
                categoryBean.checkDetail();
            }

        }
    }

    // Rethrows any throwable from the invoker without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Runs the splash start-up. loadData picks how long the splash shows and chains the start-up steps
 * on io threads, ending on the main thread in SplashResultObserver. copyOldFiles moves local data
 * into the current layout and resets three version files, and failedTryAgain re-runs a town list
 * request. The app data, badge and task set-up sits inside loadData's chain as a doOnNext, so it
 * runs for each item reaching it.
 */
package com.melritor.mvp.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.gson.Gson;
import com.melritor.bean.Version;
import com.melritor.mvp.kt_presenter.BaseSplashPresenter;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.mvp.model.SplashModel;
import com.melritor.utils.NetworkTimeManager;
import com.gardebex.free_diy.view.AbTestResultHandler;
import com.melritor.badges.AchieveBadgeManager;
import com.gardebex.free_diy.view.BucketConfigFunction;
import com.gardebex.free_diy.view.ByteStrings;
import com.gardebex.free_diy.view.DarkModeSettingsLoader;
import com.melritor.ab_test.ColorImageManager;
import com.gardebex.free_diy.view.DownloadPaths;
import com.gardebex.free_diy.view.EventConsumer;
import com.gardebex.free_diy.view.FileCopier;
import com.gardebex.free_diy.view.FilePairFunction;
import com.gardebex.free_diy.view.FileUtils;
import com.telbelix.vick.integration.cache.Cache;
import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.PresenterActionConsumer;
import com.gardebex.free_diy.view.RetryErrorHandler;
import com.gardebex.free_diy.view.RetryOrInviteFunction;
import com.gardebex.free_diy.view.ServerDataMapper;
import com.gardebex.free_diy.view.SharedPrefs;
import com.gardebex.free_diy.view.SplashCacheFunction;
import com.gardebex.free_diy.view.SplashDelayFunction;
import com.gardebex.free_diy.view.SplashLogConsumer;
import com.gardebex.free_diy.view.SplashProgressConsumer;
import com.gardebex.free_diy.view.SplashResultObserver;
import com.gardebex.free_diy.view.SplashStepFunction;
import com.gardebex.free_diy.view.SwitchableRxFunction;
import com.gardebex.free_diy.view.TownListFunction;
import com.melritor.task.TaskManager;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class SplashPresenter extends BaseSplashPresenter {

    public TaskManager splashAdLoader;
    public AchieveBadgeManager achieveGrowthTracker;
    public ColorImageManager splashAdManager;
    /**
     * Static, so every reader sees the value chosen by the latest loadData call: 3000, 4000 or
     * 10000.
     */
    public static int splashDuration = 3000;
    public final Cache<String, Object> cache;

    public SplashPresenter(SplashModel model, Cache<String, Object> cache){
        super(model);
        this.cache = cache;
    }

    /**
     * An IOException from any step is logged and skips the steps after it.
     */
    public static void copyOldFiles(SplashPresenter presenter) {
        try {
            AndroidLogger.info("dbg", "copyFile  " + Thread.currentThread());
            Context context = PremiumState.getContext();
            // The flag is written only after copy returns, so if the copy from localHost to
            // cdnHost throws, it is tried again on a later start.
            boolean hasCopy = SharedPrefs.getBoolean(context, "HAS_COPY_OLD_PATH_TO_NEW", false);
            if (!hasCopy) {
                FileCopier.copy(DownloadPaths.localHost, DownloadPaths.cdnHost);
                SharedPrefs.putBoolean(context, "HAS_COPY_OLD_PATH_TO_NEW", true);
            }

            File desDir = new File(DownloadPaths.baseDir);
            FileUtils.copyAssetDir(context, null, null);
            FileUtils.needUpdate = false;
            // A .nomedia file in the base directory keeps Android's media scanner from indexing
            // the images stored there.
            File noMediaFile = new File(desDir, ".nomedia");
            if (!noMediaFile.exists()) {
                noMediaFile.createNewFile();
            }
            Gson gson = new Gson();
            // One Version set to 0 is serialised for each of the three updates below.
            Version version = new Version();
            version.version = 0;
            presenter.update(desDir, gson, version, "package", "/detail", "package/package_version");
            presenter.update(desDir, gson, version, "jigsaw", "/detail", "jigsaw/jigsaw");
            presenter.update(desDir, gson, version, "town", "/list", "town/version_v3");
        } catch (IOException e) {
            AndroidLogger.error("dbg", "copyFile error ", e);
        }
    }

    @SuppressLint("CheckResult")
    public static void failedTryAgain(Single<List<Integer>> single, Cache<String, Object> cache) {
        AndroidLogger.info("dbg", "failedTyrAgain ");
        if (single != null) {
            single.flatMapObservable(new TownListFunction(0))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(new RetryErrorHandler())
                    .doOnNext(new EventConsumer(cache, 2))
                    .subscribe();
        }
    }

    /**
     * Only when desDir/(path joined with start) exists is that file deleted and the version JSON
     * written to desDir/path2. For example, "package" with "/detail" removes the detail file and
     * writes package/package_version.
     */
    private void update(File desDir, Gson gson, Version version, String path, String start, String path2) {
        File file = new File(desDir, FilePairFunction.joinStrings(path, start));
        if (file.exists()) {
            file.delete();
            String string = gson.toJson(version);
            FileUtils.writeString(new File(desDir, path2), string);
        }
    }

    @SuppressLint("CheckResult")
    public final void loadData(final long loadStartTime, final boolean isFirstShow) {
        // isAdFree is true when a network is available and PremiumState.isAdFree() is false. A
        // first show gets 3000 regardless; later shows get 10000 with it and 4000 without.
        boolean isAdFree = ByteStrings.isNetworkAvailable(PremiumState.getContext()) && !PremiumState.isAdFree();
        if (isFirstShow) {
            splashDuration = 3000;
        } else if (isAdFree) {
            splashDuration = 10000;
        } else {
            splashDuration = 4000;
        }
        // splashDuration has already been updated when a missing model ends the call here.
        if (splashModel == null) {
            return;
        }
        // Called only to set up the instance with the context; its return value is unused.
        NetworkTimeManager.Companion.getInstance(PremiumState.getContext());
        // The delay step and the result observer measure from this startTime. The caller's
        // loadStartTime goes to the A/B and cache steps instead.
        long startTime = System.currentTimeMillis();
        getUploadOrDownload(isFirstShow)
                .observeOn(Schedulers.io())
                .flatMap(new SplashStepFunction(this, isFirstShow))
                .flatMap(new AbTestResultHandler(loadStartTime))
                .doOnNext(new SplashProgressConsumer(this))
                // the badge set-up and old-data migration are AchieveBadgeManager's own (AchieveInitConsumer is a
                // copy of it written against AchieveGrowthTracker members that don't exist)
                .doOnNext(time -> {
                    // App data is initialised before the badge migration on the next line reads
                    // the user pages from the same manager.
                    DataBaseManager.getInstance().initAppData();
                    achieveGrowthTracker.checkOldAchieveMigrate(isFirstShow, DataBaseManager.getInstance().queryUserPages());
                    // the daily tasks: a first start takes the new users' week, a later one the old users' days
                    splashAdLoader.initUserStatus(isFirstShow);
                })
                .flatMap(new ServerDataMapper(this, 2))
                .flatMap(new BucketConfigFunction(this, isFirstShow))
                .flatMap(new SplashCacheFunction(this, isFirstShow, loadStartTime))
                .doOnNext(new PresenterActionConsumer(this, 1))
                .flatMap(new SwitchableRxFunction(this, 1))
                .doOnNext(new SplashLogConsumer())
                .doOnNext(new DarkModeSettingsLoader())
                .flatMap(new SplashDelayFunction(startTime, isAdFree))
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new RetryOrInviteFunction(this, 1))
                .subscribe(new SplashResultObserver(this, startTime));
    }

}

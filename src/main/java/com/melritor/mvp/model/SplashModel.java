package com.melritor.mvp.model;

import android.content.Context;
import android.text.TextUtils;

import com.gardebex.ad_common.CommonAdUmManager;
import com.melritor.MyApp;
import com.telbelix.vick.integration.repository.RepositoryManager;
import com.gardebex.free_diy.view.ConfigFallbackFunction;
import com.gardebex.free_diy.view.DownloadPaths;
import com.gardebex.free_diy.view.DownloadRequest;
import com.gardebex.free_diy.view.FileUtils;
import com.melritor.dao.PictureDownload;
import com.melritor.dao.data.DataBaseManager;
import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.SharedPrefs;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.util.List;

/**
 * The launcher's model: downloads the picture sets (see DownLoadModel) and applies the bucket
 * config.
 */
public class SplashModel extends DownLoadModel {

    public SplashModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * No request for the bucket config exists in the app's services, so the config saved by the
     * last successful fetch ("bucketConfig") is applied. Emits 1, as the fetch's error path does.
     */
    public final Observable<Integer> obtainBucketConfig(final boolean updateLocal) {
        return Observable.fromCallable(() -> {
            Context context = MyApp.getContext();
            String config = SharedPrefs.getString(context, "bucketConfig", null);
            if (!TextUtils.isEmpty(config)) {
                CommonAdUmManager.Companion.getInstance().handleCacheResult(context, config, updateLocal);
            }
            AndroidLogger.i("zjx", "obtainBucketConfig local " + !TextUtils.isEmpty(config));
            return 1;
        }).onErrorResumeNext(throwable -> {
            return (Observable<Integer>) new ConfigFallbackFunction(null, updateLocal).apply(throwable);
        });
    }
}

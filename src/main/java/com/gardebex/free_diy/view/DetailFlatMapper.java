/*
 * Works as an RxJava flatMap function. In the download path, a body that is already a
 * BeanResponseBody is passed through as a one-item stream. Any other body is copied into the cache
 * and the category list is read back from the cached main file. One detail download per category
 * is then merged into a single stream.
 */
package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function1;

import com.melritor.bean.BeanResponseBody;
import com.melritor.bean.all_data.CategoryBean;
import com.melritor.bean.all_data.MainBean;
import com.melritor.bean.all_data.MainData;
import com.melritor.mvp.model.DownLoadModel;
import com.melritor.mvp.model.SplashModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;

import okhttp3.ResponseBody;

/**
 * kind 0 delegates to a Function1 that must return an ObservableSource; any other kind
 * needs a SplashModel target and a ResponseBody item.
 */
public final class DetailFlatMapper implements Function {
    public final int kind;
    public final Object holder;

    public DetailFlatMapper(Object obj, int i) {
        this.kind = i;
        this.holder = obj;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        Object target = this.holder;
        switch (i) {
            case 0:
                Function1 function = (Function1) target;
                return (ObservableSource) function.invoke(obj);
            default:
                ResponseBody responseBody = (ResponseBody) obj;
                DownLoadModel downLoadModel = (SplashModel) target;
                // A BeanResponseBody is wrapped unchanged in a single-item stream, and the cache
                // is not touched.
                if (responseBody instanceof BeanResponseBody) {
                    AndroidLogger.logTagged("dev", "no need down load 2");
                    return Observable.mergeArrayDelayError(Observable.just(responseBody));
                }
                AndroidLogger.logTagged("dev", "main_daily_new download Successs");
                DownLoadModel.markDownloaded("main_v3");
                File file = new File(DownloadPaths.cachePath("main_daily_new_v3"));
                FileUtils.copyStreamToFile(responseBody.byteStream(), file);
                MainData mainData = (MainBean) JsonFileUtils.fromJsonFile(new File(DownloadPaths.cachePath("main_v3")), MainBean.class);
                // With no category list, the stream completes without items, so no detail
                // downloads start.
                if (mainData.lists == null) {
                    return Observable.empty();
                }
                // There is one request slot per category; with three categories the array holds
                // three downloads, each for that category's folder plus "/detail".
                Observable[] observableArr = new Observable[mainData.lists.length];
                int index = 0;
                while (true) {
                    CategoryBean[] categoryBeanArr = mainData.lists;
                    if (index >= categoryBeanArr.length) {
                        // mergeArrayDelayError runs all requests together and reports an error
                        // only after every source has ended, so one failed category does not stop
                        // the others.
                        return Observable.mergeArrayDelayError(observableArr);
                    }
                    observableArr[index] = downLoadModel.repositoryManager.obtainRetrofitService(DownloadRequest.class).downloadByUrl(categoryBeanArr[index].folder + "/detail");
                    index++;
                }
        }
    }
}

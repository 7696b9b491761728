/*
 * Sends a star rating and feedback text to the server without waiting for or returning the
 * outcome, logging the response body or any failure.
 */
package com.melritor.utils;

import android.util.Pair;

import com.telbelix.vick.integration.repository.RepositoryManager;
import com.melritor.bean.RateFeedBackBean;
import com.melritor.http.HttpApi;
import com.gardebex.ad_common.log.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.SortedMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class RateUtils {
    public static void feedBackRequest(RepositoryManager repositoryManager, String star, String text){
        LogUtils.i("zjx", "feedBackRequest start");
        HttpApi httpApi = repositoryManager.obtainRetrofitService(HttpApi.class);
        RateFeedBackBean feedBackBean = new RateFeedBackBean("25.5.1", star, text);
        // The pair holds the JSON request body and the header map that uploadRateMsg sends with
        // it.
        Pair<RequestBody, SortedMap<String, String>> pair = HttpApi.getRequestJsonBodyAndHeadMap(feedBackBean, 1);
        // Because of subscribeOn, both the request and the map step run on the io scheduler;
        // results are delivered on the main thread.
        Observable<String> feedBackObservable = httpApi.uploadRateMsg(pair.first, pair.second)
                .map(new Function<ResponseBody, String>() {
                    @Override
                    public String apply(ResponseBody responseBody) throws Exception {
                        // bytes() reads the whole body, and new String decodes it with the
                        // platform default charset.
                        byte[] s = responseBody.bytes();
                        String s1 = new String(s);
                        LogUtils.i("zjx", "feedBackObservable result = " + s1);
                        return s1;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Errors are turned into the string error and subscribe() takes no consumer, so the caller
        // learns nothing and the disposable is discarded.
        feedBackObservable.onErrorResumeNext(new Function<Throwable, ObservableSource<? extends String>>() {
            @Override
            public ObservableSource<? extends String> apply(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                LogUtils.i("zjx", "feedBackRequest = " + throwable.getMessage());
                return Observable.just("error");
            }
        }).subscribe();
    }
}

/*
 * Requests the current user's rank for a nation and hands the response to RankResultConsumer on
 * the main thread. loadUserRankInfo needs a cached profile and an attached view. It signs the
 * parameters with the profile's salt and sends the signed body and parameter map through the
 * retrofit service from serviceFactory.
 */
package com.melritor.mvp.presenter;

import android.util.Pair;

import com.telbelix.vick.mvp.BasePresenter;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.http.SignedRequestBuilder;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.melritor.badges.AchieveBadgeManager;
import com.telbelix.vick.integration.repository.RepositoryManager;
import com.gardebex.free_diy.view.DownloadRequest;
import com.gardebex.free_diy.view.LifecycleTransformers;
import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.Marker3;
import com.gardebex.free_diy.view.RankErrorFallback;
import com.gardebex.free_diy.view.RankResultConsumer;
import com.melritor.mvp.model.IRankView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.SortedMap;

import okhttp3.RequestBody;

public class RankPresenter extends BasePresenter<Marker3, IRankView> {
    /**
     * Must be set before loadUserRankInfo is called, since it is dereferenced without a check.
     */
    public RepositoryManager serviceFactory;
    public AchieveBadgeManager rankData;

    public final void loadUserRankInfo(String nation) {
        UserProfile userInfo;
        if ((userInfo = BaseLoginPresenter.getCachedProfile()) == null) {
            AndroidLogger.info("zjx", "loadUserRankInfo userInfo = null");
            return;
        }

        if (this.mRootView == null) {
            AndroidLogger.info("zjx", "mRootView = null");
            return;
        }

        HashMap params = new HashMap<>();
        String userId = userInfo.getUserServerId();
        params.put("userId", userId);
        params.put("nation", nation);

        // The pair's first element is cast to the request body and its second to a sorted
        // parameter map, so both casts depend on buildSignedRequest returning those types. userId
        // is put into that map again after signing.
        Pair<?, ?> request = SignedRequestBuilder.buildSignedRequest(2, params, userInfo.getSalt(), userId);
        SortedMap requestParams = (SortedMap) request.second;
        requestParams.put("userId", userId);

        // observeOn comes before onErrorResumeNext, so the RankErrorFallback source and the
        // consumer both run on the main thread; the request is dropped once the activity reaches
        // DESTROY.
        serviceFactory.obtainRetrofitService(DownloadRequest.class)
                .loadUserRank(
                        (RequestBody) request.first,
                        requestParams
                )
                // Lifecycle binding
                .compose(LifecycleTransformers.bindUntilEvent(this.mRootView, ActivityEvent.DESTROY))
                // Thread handling
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // Error handling
                .onErrorResumeNext(new RankErrorFallback())
                // Response processing
                .doOnNext(new RankResultConsumer(this, userInfo, nation))
                // Execution
                .subscribe();
    }

}

/*
 * Acts as three RxJava functions, chosen by type, each using the captured source. Type 0 forwards
 * its input to a captured Kotlin Function1 and returns the ObservableSource it produces. Type 1
 * compares a downloaded banner JSON with the cached banner. It either passes the body on, wrapped
 * as a BeanResponseBody, or writes the JSON to a temporary file and starts downloading the banner
 * file. Any other type needs a SplashPresenter. It either asks the server for the community switch
 * or, if the last update is recent, restores the last stored switch state into the presenter's
 * cache.
 */
package com.gardebex.free_diy.view;

import com.telbelix.vick.integration.cache.Cache;
import com.melritor.MyApp;
import kotlin.jvm.functions.Function1;
import android.util.Pair;

import com.melritor.bean.BeanResponseBody;
import com.melritor.bean.CommunitySwitch;
import com.melritor.bean.banner_data.BannerBean;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.http.SignedRequestBuilder;
import com.melritor.mvp.model.SplashModel;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.mvp.presenter.SplashPresenter;
import com.melritor.utils.kotlin_utils.CoroutinePrefHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class ServerDataMapper implements Function {
    public final Object source;
    /**
     * Selects the branch of apply: 0, 1, or any other value.
     */
    public final int type;

    public ServerDataMapper(Object obj, int i) {
        this.type = i;
        this.source = obj;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Observable obtainCommunitySwitch;
        Object captured = this.source;
        switch (this.type) {
            case 0:
                Function1 function1 = (Function1) captured;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ObservableSource) function1.invoke(obj);
            case 1:
                ResponseBody responseBody = (ResponseBody) obj;
                SplashModel splashModel = (SplashModel) captured;
                // Dereferences the model first, so a null model fails before the body is read.
                splashModel.getClass();
                Class<BannerBean> cls = BannerBean.class;
                String json = FileUtils.readString(responseBody.byteStream());
                BannerBean bannerBean = (BannerBean) JsonFileUtils.fromJson(cls, json);
                BannerBean bannerBean2 = (BannerBean) JsonFileUtils.fromJsonFile(new File(DownloadPaths.cachePath(DownloadPaths.bannerCacheName)), cls);
                // The body passes through when the JSON is null, does not parse, or its version is
                // not newer than the cached banner's: server version 5 against cached 5 passes
                // through, while 6 against 5 downloads. With no cached banner, any parsed banner
                // counts as newer.
                if (json == null || bannerBean == null || (bannerBean2 != null && bannerBean.version <= bannerBean2.version)) {
                    obtainCommunitySwitch = Observable.just(new BeanResponseBody(responseBody));
                } else {
                    // The new JSON goes to the "_temp" file, so the current cache file is left as
                    // is.
                    FileUtils.writeString(new File(DownloadPaths.cachePath(DownloadPaths.bannerCacheName + "_temp")), json);
                    obtainCommunitySwitch = splashModel.repositoryManager.obtainRetrofitService(DownloadRequest.class).downloadFile(DownloadPaths.bannerCacheName);
                }
                return obtainCommunitySwitch;
            default:
                Long l = (Long) obj;
                SplashPresenter splashPresenter = (SplashPresenter) captured;
                SplashModel splashModel2 = (SplashModel) splashPresenter.mModel;
                // Dereferences the presenter's model, so a null mModel fails before any preference
                // is read.
                splashModel2.getClass();
                CoroutinePrefHelper concurrentHashMap = CoroutinePrefHelper.INSTANCE;
                // A millisecond timestamp compared against System.currentTimeMillis(); a stored
                // value of 0 makes the difference huge, so the server is asked.
                long lastUpdateTime = CoroutinePrefHelper.INSTANCE.getLong(MyApp.getContext(), "LAST_UPDATE_COMMUNITY_SWITCH_TIME");
                Cache<String, Object> keyedCache = splashPresenter.cache;
                // The cached switch state is reused for 30 minutes.
                if (System.currentTimeMillis() - lastUpdateTime > 1800000) {
                    // Outside the window, say 31 minutes (1860000 ms) since the last update, the
                    // server is asked; at 20 minutes (1200000 ms) the else branch uses the stored
                    // state.
                    CommunityService communityService = (CommunityService) splashModel2.repositoryManager.obtainRetrofitService(CommunityService.class);
                    UserProfile cachedProfile = BaseLoginPresenter.getCachedProfile();
                    HashMap hashMap = new HashMap();
                    Pair pair;
                    // With no cached profile the request goes out as user "0", with nulls for the
                    // last two buildRequest arguments. With a profile, buildRequest also gets the
                    // value read from assets and the server id, and userId is added to the
                    // pair.second map after the request is built.
                    if (cachedProfile == null) {
                        hashMap.put("userId", "0");
                        pair = SignedRequestBuilder.buildRequest(2, hashMap, null, null);
                    } else {
                        hashMap.put("userId", cachedProfile.getUserServerId());
                        pair = SignedRequestBuilder.buildRequest(2, hashMap, ZipAndNetworkHelper.readPixFromAssets(MyApp.getContext()), cachedProfile.getUserServerId());
                        ((SortedMap) pair.second).put("userId", cachedProfile.getUserServerId());
                    }
                    // Waits at most 3 seconds and makes the call on the io scheduler. It handles
                    // the response on the main thread through ResponseMapper3 with the presenter's
                    // cache. Any error, the timeout included, becomes -2 through ResponseMapper5
                    // type 2, and downstream work moves back to io.
                    obtainCommunitySwitch = communityService.obtainCommunitySwitch((RequestBody) pair.first, (Map) pair.second).timeout(3L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap(new ResponseMapper3(keyedCache, 2)).onErrorResumeNext(new ResponseMapper5(2)).observeOn(Schedulers.io());
                } else {
                    // true is passed as the default for when no state has been stored.
                    boolean lastState = CoroutinePrefHelper.INSTANCE.getBoolean(MyApp.getContext(), "LAST_UPDATE_COMMUNITY_SWITCH_STATE", true);
                    // The state is stored in the same cache the server branch hands to
                    // ResponseMapper3, keyed by CommunitySwitch's canonical class name.
                    keyedCache.put(CommunitySwitch.class.getCanonicalName(), Boolean.valueOf(lastState));
                    AppLogger.info("zjx", "obtainCommunitySwitch: 使用缓存初始化社区状态，lastUpdateCommunitySwitchState = " + lastState);
                    // Emits 1 for the cached path; the server path yields ResponseMapper3's
                    // result, or -2 on error.
                    obtainCommunitySwitch = Observable.just(1);
                }
                return obtainCommunitySwitch;
        }
    }
}

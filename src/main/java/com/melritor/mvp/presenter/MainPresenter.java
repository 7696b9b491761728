/*
 * Coordinates the main screen. When the observed lifecycle reaches ON_CREATE, configInit loads
 * sound effects, starts ad frequency control and ad loading, advances a daily rating counter,
 * fetches remote config through a dynamic proxy, uploads user behaviour data and, if ads are
 * enabled and no count is cached, requests a user login count. onEventReceive dispatches sticky
 * NamedValue events by name to view callbacks, edits of the cache or an image download. The cache
 * is shared state: it is fully cleared on back press and cut down to "data_bean" on destroy.
 */
package com.melritor.mvp.presenter;

import android.content.Context;
import android.util.Pair;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.no.color.cn.R;
import com.melritor.base.BaseDialogFragment;
import com.melritor.base.BaseLoadingPresenter;
import com.melritor.bean.DataBean;
import com.melritor.bean.ResponseMsg;
import com.melritor.bean.all_data.CategoryBean;
import com.melritor.bean.upload_data.UploadResponseMsg;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.common.AnalyticsManager;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.mvp.model.DownLoadModel;
import com.melritor.mvp.model.MainModel;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.gardebex.ad_common.CommonAdUmManager;
import com.gardebex.free_diy.view.AdFrequencyState;
import com.gardebex.free_diy.view.AdShowCallback;
import com.gardebex.free_diy.view.ApiInvocationHandler;
import com.melritor.MyApp;
import com.gardebex.free_diy.view.AnalyticsEvents;
import com.gardebex.free_diy.view.AppPreferenceHolder;
import com.telbelix.vick.mvp.IView;
import com.gardebex.free_diy.view.ConfigApi;
import com.gardebex.free_diy.view.ConfigObserver;
import com.gardebex.free_diy.view.NamedValue;
import com.gardebex.free_diy.view.ErrorFallbacks;
import com.gardebex.free_diy.view.ErrorResumeFunctions;
import com.gardebex.free_diy.view.ImageMapper;
import com.gardebex.free_diy.view.KeyValueStore2;
import com.gardebex.free_diy.view.PreferenceUtils;
import com.gardebex.free_diy.view.PreferenceWriter;
import com.gardebex.free_diy.view.RequestSigner;
import com.gardebex.free_diy.view.LifecycleTransformers;
import com.gardebex.free_diy.view.SoundEffectManager;
import com.gardebex.free_diy.view.StringUtils;
import com.gardebex.free_diy.view.Sticky;
import com.gardebex.free_diy.view.TabDataProvider;
import com.gardebex.free_diy.view.TraceMethod;
import com.gardebex.free_diy.view.UploadService;
import com.gardebex.free_diy.view.UserCountConsumer;
import com.telbelix.vick.integration.repository.RepositoryManager;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.Set;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter for the main screen. It sets up ads, sound, rating and config on create, and routes
 * sticky NamedValue events to the view and the shared cache.
 */
public class MainPresenter extends BaseLoadingPresenter<MainModel, IView> {

    /**
     * Key-value store read and edited here; "data_bean" holds the DataBean, and "camera_click",
     * "gallery_click" and "new_pick_click" act as flags.
     */
    public KeyValueStore2<String, Object> cache;
    /**
     * Supplies UploadService for upload requests and is passed to uploadUserData in configInit.
     */
    public RepositoryManager retrofit;
    /**
     * Must be set before configInit, which reads its data without a null check.
     */
    public TabDataProvider userDataProvider;

    public MainPresenter(MainModel v2Model) {
        super(v2Model);
    }

    /**
     * Signs a "code" parameter equal to tag with the salt and user id from the response;
     * responseData.data must be an UploadResponseMsg or the casts throw ClassCastException.
     */
    private ObservableSource createUploadRequest(String tag, ResponseMsg responseData) throws Exception {
        Pair requestInfo = RequestSigner.sign(StringUtils.paramsOf("code", tag), 2,
                ((UploadResponseMsg) responseData.data).getSalt(), ((UploadResponseMsg) responseData.data).getUserId());

        // The signed pair carries the request body as first and the parameter map as second.
        return retrofit.obtainRetrofitService(UploadService.class)
                .uploadData((RequestBody) requestInfo.first, (Map) requestInfo.second);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void configInit(){
        // Every step below needs the view, which is also cast to Context and LifecycleOwner.
        if(view == null){
            return;
        }
        // A sound-loading failure is logged and swallowed so the rest of setup still runs.
        try {
            SoundEffectManager.Instance.INSTANCE.loadSoundEffect();
        } catch (Exception e){
            AnalyticsManager.log("dev", "loadSoundEffect error");
            e.printStackTrace();
        }

        AdFrequencyState.init();//初始化广告频控模块

        CommonAdUmManager manager = CommonAdUmManager.Companion.getInstance();
        manager.adDelegate.loadAds((Context) view, R.drawable.img_prompt_logo, new AdShowCallback(){});

        view.initView();

        // "rating_mul_7_day" is a millisecond timestamp (-1 when unset) and "rating_mul_day" a day
        // counter, where -1 marks the cycle as finished.
        Long ratingDate = Long.valueOf(AppPreferenceHolder.getInstance().preferences.getSharedPreferences().getLong("rating_mul_7_day", -1L));
        int ratingDay = AppPreferenceHolder.getInstance().preferences.getSharedPreferences().getInt("rating_mul_day", 0);
        AnalyticsManager.log("dev", "ratingDate " + ratingDate + " ratingDay " + ratingDay);
        // At most one day is counted per 86,400,000 ms. Example: counter 3 and the last date more
        // than a day old, so the date is refreshed and 4 is stored; from 6 it reaches 7,
        // "has_rated" is reset to false and the counter becomes -1, which keeps this branch from
        // running again.
        if(ratingDate != -1 && ratingDay != -1
                && System.currentTimeMillis() - ratingDate > 24 * 60 * 60 *1000){
            AppPreferenceHolder.getInstance().updateRatingDate();
            ratingDay = ratingDay + 1;
            if(ratingDay >= 7){
                PreferenceWriter.putBoolean(MyApp.getContext(), "has_rated", false);
                AppPreferenceHolder.getInstance().preferences.putInt("rating_mul_day", -1);
            }else {
                AppPreferenceHolder.getInstance().preferences.putInt("rating_mul_day", ratingDay);
            }
        }

        // 通过动态代理创建配置接口
        if (!ConfigApi.class.isInterface()) {
            throw new IllegalArgumentException("class must be interface");
        }
        ((ConfigApi) Proxy.newProxyInstance(ConfigApi.class.getClassLoader(), new Class[]{ConfigApi.class},
                new ApiInvocationHandler(ConfigApi.class))).fetchConfig()
                .observe((LifecycleOwner) view, new ConfigObserver(this));

        AnalyticsManager.log("dev", "configInit finish");

        //上传自己的数据
        DataBaseManager.getInstance().getUserBehaviorManger().uploadUserData(retrofit, userDataProvider.getData());

        if(manager.isAdEnabled() && view != null) {
            UserProfile userInfo = BaseLoginPresenter.getUserProfile();
            if (userInfo == null) {
                AnalyticsManager.log("dev", "requestUserLoginCount userInfo = null");
                return;
            }
            // -1 is the default meaning no count is cached yet; a cached count or a missing model
            // skips the network request.
            int cacheCount = PreferenceUtils.getInt(MyApp.getContext(), "banner_question_count", -1);
            if(cacheCount != -1 || model == null){
                return;
            }
            ((MainModel) model)
                    .requestUserLoginCount(userInfo.getUserServerId(), userInfo.getSalt())
                    .compose(LifecycleTransformers.bindUntilEvent(view, ActivityEvent.DESTROY))
                    .onErrorResumeNext(ErrorFallbacks.INSTANCE)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(UserCountConsumer.INSTANCE)
                    .subscribe();
        }
    }

    @TraceMethod
    public void onBackPressed() {
        // Clears every entry, "data_bean" included; an exception from clear is printed and
        // ignored.
        try {
            if (cache != null) {
                cache.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(cache != null){
            Set<String> set = cache.keySet();

            // 只保留首页数据，其余缓存清除
            for (String key: set) {
                AnalyticsManager.log("dev", "mainPresenter onDestroy key " + key);
                if(key.equals("data_bean")){
                }else {
                    cache.remove(key);
                }
            }
        }
    }

    @Sticky(threadMode = ThreadMode.MAIN)
    public void onEventReceive(NamedValue event) {
        if (event == null) {
            return;
        }
        AnalyticsManager.log("dev", "mainPresenter receive msg = " + event.name);
        switch (event.name) {
            case "hidden_change":
                // The value is an image name, and cache must be non-null here. It is always
                // removed from the top list, then either from the daily-new list if the name
                // contains "dailynew", or from the all list, new arrivals and each category whose
                // folder occurs in the name.
                String hiddenName = (String) event.value;
                long time = System.currentTimeMillis();
                Object dataBean = cache.get("data_bean");
                if(dataBean instanceof  DataBean){
                    ((DataBean) dataBean).mTopBean.mData.remove(hiddenName);
                    if(hiddenName.contains("dailynew")){
                        ((DataBean) dataBean).mDailyNewBean.mDailyData.remove(hiddenName);
                    }else {
                        ((DataBean) dataBean).mMainBean.mAllList.remove(hiddenName);
                        ((DataBean) dataBean).mMainBean.newArrivalData.remove(hiddenName);
                        for (CategoryBean categoryBean : ((DataBean) dataBean).mMainBean.lists) {
                            if(hiddenName.contains(categoryBean.folder)){
                                categoryBean.image.allList.remove(hiddenName);
                            }
                        }
                    }
                }
                // Logs how many milliseconds the removal took.
                AnalyticsManager.log("dev", "hiddenImage " + (System.currentTimeMillis() - time));
                if(view != null) {
                    view.onImageHidden((String) event.value);
                }
                break;
            // These three names fall through to the same handler.
            case "global_change":
            case "current_change":
            case "other_change":
                if(view != null) {
                    view.onDataChange(event);
                }
                break;
            // A String value is handed to the view. remove returns non-null only for a stored
            // flag, so each camera or gallery click is logged once and then consumed.
            case "CREATE_FROM_DEVICE":
                Object item = event.value;
                if(item instanceof String){
                    if(view != null) {
                        view.onCreateFromDevice((String) item);
                    }
                }
                if(cache != null){
                    if(cache.remove("camera_click") != null){
                        AnalyticsEvents.logEvent("create_camera");
                    }
                    if(cache.remove("gallery_click") != null){
                        AnalyticsEvents.logEvent("create_gallery");
                    }
                }
                break;
            case "DETAIL_JSON_DOWNLOAD_COMPLETED":
                if(view != null){
                    view.onDetailJsonDownloaded();
                }
                break;
            case "try_creating_DIY_pics":
                if(view != null){
                    view.showCreateDiy(true);
                }
                break;
            case "bonus_extra_tool":
                // A value that is not a BaseDialogFragment throws ClassCastException, which is
                // caught and printed.
                try {
                    if(view != null){
                        view.showBonusDialog((BaseDialogFragment) event.value);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case "CHALLENGE_GUIDE":
                if(view != null){
                    view.showChallengeGuide();
                }
                break;
            case "sheme":
                if(view != null){
                    view.onScheme();
                }
                break;
            case "IMG_DOWNLOAD":
                // Example: "x/pics/cat.png" gives dirPath "x/pics", folder "pics" and fileName
                // "cat.png", and "pics/cat.png" is requested. With no slash it stops; with only
                // one slash, folder is the whole dirPath.
                if(event.value instanceof  String && model != null){
                    String url = (String) event.value;
                    // The MainModel is used through its DownLoadModel type to reach
                    // repositoryManager.
                    DownLoadModel downLoadModel = (MainModel) model;
                    int lastIndexOf = url.lastIndexOf("/");
                    if (lastIndexOf == -1) {
                        break;
                    }
                    String dirPath = url.substring(0, lastIndexOf);
                    String folder = dirPath.substring(dirPath.lastIndexOf("/") + 1);
                    String fileName = url.substring(url.lastIndexOf("/") + 1);
                    // Downloads on the io scheduler, ImageMapper gets the target directory and
                    // file name, and exceptions resume through ErrorResumeFunctions.
                    downLoadModel.repositoryManager.obtainRetrofitService(UploadService.class)
                            .downloadFile(folder + "/" + fileName)
                            .subscribeOn(Schedulers.io())
                            .map(new ImageMapper(dirPath, fileName))
                            .onExceptionResumeNext(ErrorResumeFunctions.INSTANCE)
                            .subscribe();
                }
                break;
            case "CLICK_NEW_TAG_ITEM":
                if(event.value instanceof  String){
                    // Only with a view present is the item marked clicked and "new_pick_click" set
                    // in the cache.
                    if(view != null) {
                        DataBean.clickNewItem((String) event.value);
                        cache.put("new_pick_click", true);
                    }
                }
                break;
        }
    }

    /**
     * Rethrows any failure from createUploadRequest unchanged, checked exceptions included, so
     * callers need not declare or catch them.
     */
    public ObservableSource uploadRequest(String tag, ResponseMsg responseData){
        try {
            return createUploadRequest(tag, responseData);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 不声明受检异常直接抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as-is. The RuntimeException
        // return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}

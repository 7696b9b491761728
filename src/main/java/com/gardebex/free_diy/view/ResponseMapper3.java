/*
 * An RxJava function whose behaviour is fixed by the mode and target given at construction. Mode
 * 0, with a SplashModel target, caches a downloaded bonus list, records which bonus images still
 * need fetching and starts up to five image downloads. Mode 1 delegates to a Kotlin Function1
 * target. Any other mode reads a community switch response and stores it in preferences and in a
 * KeyValueStore2 target. Each path returns an Observable for the caller to merge or flatten.
 */
package com.gardebex.free_diy.view;

import android.text.TextUtils;

import com.melritor.bean.BeanResponseBody;
import com.melritor.bean.CommunitySwitch;
import com.melritor.bean.ResponseMsg;
import com.melritor.bean.RewardBean;
import com.melritor.bean.bonus_data.BonusBean;
import com.melritor.bean.bonus_data.BonusData;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.PictureDownload;
import com.melritor.mvp.kt_presenter.NewLoginTransferPresenter;
import com.melritor.mvp.model.DownLoadModel;
import com.melritor.mvp.model.SplashModel;
import com.melritor.utils.kotlin_utils.CoroutinePrefHelper;

import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.ResponseBody;

public final class ResponseMapper3 implements Function {
    public final int mode;
    /**
     * Its expected type depends on mode: SplashModel for 0, Function1 for 1, and KeyValueStore2
     * otherwise. A mismatch fails with ClassCastException inside apply.
     */
    public final Object target;

    public ResponseMapper3(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) throws ParseException {
        Observable observable;
        switch (this.mode) {
            case 0:
                ResponseBody response = (ResponseBody) obj;
                SplashModel splashModel = (SplashModel) target;
                // An already wrapped BeanResponseBody is re-emitted as it is, without being read
                // or cached again.
                if (response instanceof BeanResponseBody) {
                    return Observable.mergeArray(Observable.just(response));
                }
                AndroidLogger.i("dev", "bonus detail down load success ");
                // The bonus cache name is marked as downloading, and the full body text is written
                // to its cache path before the bonus data is loaded.
                DownLoadModel.markDownloading(DownloadPaths.bonusCacheName);
                String content = FileUtils.readString(response.byteStream());
                FileUtils.writeString(new File(DownloadPaths.cachePath(DownloadPaths.bonusCacheName)), content);
                BonusData bonusData = DownloadPaths.loadBonusData();
                // requests holds the download Observables to start now. downloads holds the
                // records saved to the database, including images deferred to a later time.
                ArrayList requests = new ArrayList();
                ArrayList downloads = new ArrayList();
                if (bonusData.data != null && bonusData.data.length > 0) {
                    long currentTimeMillis = System.currentTimeMillis();
                    BonusBean[] bonusBeanArr = bonusData.data;
                    int requestCount = 0;
                    for (BonusBean bonusBean : bonusBeanArr) {
                        // Beans with id "1" or "2" are skipped entirely, for both the background
                        // and the reward image. The id must be non-null for these checks.
                        if (!bonusBean.id.equals("1") && !bonusBean.id.equals("2")) {
                            if (bonusBean.bg != null) {
                                String imagePath = DownloadPaths.bannerId + "/" + bonusBean.bg;
                                long showTime;
                                boolean needDownload;
                                // A future start keeps its parsed time, so the image is recorded
                                // but not fetched now. A past start, or no start and no passed
                                // end, gives -1, which means fetch now. No start with a passed end
                                // skips the image. Example: a start one hour ahead gives showTime
                                // equal to that time and needDownload true, but no request is made
                                // below.
                                if (!TextUtils.isEmpty(bonusBean.start)) {
                                    showTime = DateParser.parseTime(bonusBean.start);
                                    if (showTime > currentTimeMillis) {
                                        AndroidLogger.i("dev", "bonus image = " + imagePath + " show time has not come yet ,so it is not need download");
                                    } else {
                                        showTime = -1L;
                                    }
                                    needDownload = true;
                                } else if (!TextUtils.isEmpty(bonusBean.end) && currentTimeMillis > DateParser.parseTime(bonusBean.end)) {
                                    // The bonus has already ended
                                    showTime = -1L;
                                    needDownload = false;
                                } else {
                                    showTime = -1L;
                                    needDownload = true;
                                }
                                // A file already present under baseDir cancels the download
                                // whatever the dates said. A failure during the check is ignored
                                // and leaves needDownload unchanged.
                                try {
                                    if (new File(DownloadPaths.baseDir, imagePath).exists()) {
                                        AndroidLogger.i("dev", "bonus image = " + imagePath + " is exists no need downLoad");
                                        needDownload = false;
                                    }
                                } catch (Exception unused) {
                                }
                                if (needDownload) {
                                    downloads.add(new PictureDownload(imagePath, showTime));
                                    // -1 marks an image that can be shown now, so it is fetched right away
                                    if (showTime == -1L && requestCount < 5) {
                                        // Requests are capped at five per response. Example: with
                                        // seven current images, all seven records are saved, but
                                        // only the first five are fetched now.
                                        requestCount++;
                                        requests.add(splashModel.repositoryManager.obtainRetrofitService(DownloadRequest.class).download(imagePath));
                                    }
                                }
                            }
                            // Reward header images are recorded with showTime Long.MAX_VALUE, so
                            // the showTime == -1 test never starts them here; they are only saved.
                            RewardBean rewardBean = bonusBean.reward;
                            if (rewardBean != null && rewardBean.headBg != null) {
                                boolean needRewardDownload = true;
                                String rewardPath = DownloadPaths.bannerId + "/" + bonusBean.reward.headBg;
                                try {
                                    File rewardFile = new File(DownloadPaths.baseDir, rewardPath);
                                    if (rewardFile.exists()) {
                                        AndroidLogger.i("dev", "bonus reward image = " + rewardPath + " is exists no need downLoad");
                                        needRewardDownload = false;
                                    }
                                } catch (Exception unused) {
                                }
                                if (needRewardDownload) {
                                    downloads.add(new PictureDownload(rewardPath, Long.MAX_VALUE));
                                }
                            }
                        }
                    }
                    // All pending records are written in a single database call, and only when
                    // there is at least one.
                    if (downloads.size() > 0) {
                        PictureDownload[] pictureDownloadArr = new PictureDownload[downloads.size()];
                        downloads.toArray(pictureDownloadArr);
                        DataBaseManager.getInstance().insertOrUpdatePictureDownload(pictureDownloadArr);
                    }
                    // With nothing to fetch now, only the wrapped response is emitted.
                    if (requests.size() == 0) {
                        return Observable.mergeArray(Observable.just(new BeanResponseBody(response)));
                    }
                    Observable[] requestArr = new Observable[requests.size()];
                    requests.toArray(requestArr);
                    AndroidLogger.i("dev", " start down load bonus pics " + Thread.currentThread());
                    // mergeArrayDelayError lets every download run and reports any error only
                    // after the rest finish, so one failed image does not cancel the others.
                    observable = Observable.mergeArrayDelayError(requestArr);
                } else {
                    // An empty or null data array yields the wrapped response, with no downloads
                    // started and no records saved.
                    observable = Observable.mergeArray(Observable.just(new BeanResponseBody(response)));
                }
                return observable;
            case 1:
                NewLoginTransferPresenter.Companion companion = NewLoginTransferPresenter.Companion;
                // Mode 1 invokes the target function with the input and casts its result to
                // ObservableSource.
                Function1 tmp0 = (Function1) target;
                return (ObservableSource) tmp0.invoke(obj);
            default:
                ResponseMsg responseMsg = (ResponseMsg) obj;
                // Only success together with code "1" updates state. Because of &&, the code is
                // read only when success is true.
                if (responseMsg.success && responseMsg.code.equals("1")) {
                    CoroutinePrefHelper cache = CoroutinePrefHelper.INSTANCE;
                    // The update time is stored first, then the switch flag, then the same flag in
                    // the KeyValueStore2 target under the CommunitySwitch canonical name, then the
                    // bucket config version. Example: a switch value of 1 stores true, and any
                    // other value stores false.
                    CoroutinePrefHelper.INSTANCE.putLong(PremiumState.getContext(), "LAST_UPDATE_COMMUNITY_SWITCH_TIME", System.currentTimeMillis());
                    CommunitySwitch communitySwitch = (CommunitySwitch) responseMsg.data;
                    CoroutinePrefHelper.INSTANCE.putBoolean(PremiumState.getContext(), "LAST_UPDATE_COMMUNITY_SWITCH_STATE", communitySwitch.getCommunitySwitch() == 1);
                    ((KeyValueStore2) target).put(CommunitySwitch.class.getCanonicalName(), communitySwitch.getCommunitySwitch() == 1);
                    CoroutinePrefHelper.INSTANCE.putInt(PremiumState.getContext(), communitySwitch.getUpdateBucketConfigVersion(), "ServerUpdateBucketConfigVersion");
                    observable = Observable.just(1);
                } else {
                    // Any other response emits -1 and changes no stored value.
                    return Observable.just(-1);
                }
                return observable;
        }
    }
}

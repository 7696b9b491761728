/*
 * Its kind selects one of two actions on a presenter: kind 0 uploads user behaviour data through a
 * BaseLoginPresenter, and any other kind starts the splash screen's bulk resource download through
 * a SplashPresenter. The download merges thirteen independent streams, and each one fetches and
 * maps one content group on the IO scheduler and delivers on the main thread. Their combined
 * results are collected into a list, turned back into a stream for the presenter, and dispatched
 * with error recovery. On completion, the pending-id Single is handed to the final step.
 */
package com.gardebex.free_diy.view;

import com.telbelix.vick.mvp.BasePresenter;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.mvp.model.DownLoadModel;
import com.melritor.mvp.model.SplashModel;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.mvp.presenter.SplashPresenter;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public final class PresenterActionConsumer implements Consumer {
    /**
     * 0 selects the login upload, and every other value selects the splash download.
     */
    public final int kind;
    public final BasePresenter presenter;

    public PresenterActionConsumer(BasePresenter basePresenter, int i) {
        this.kind = i;
        this.presenter = basePresenter;
    }

    @Override
    public final void accept(Object obj) {
        BasePresenter basePresenter = this.presenter;
        switch (this.kind) {
            case 0:
                // The emitted Boolean is not read, so any emission triggers the upload.
                Boolean bool = (Boolean) obj;
                BaseLoginPresenter baseLoginPresenter = (BaseLoginPresenter) basePresenter;
                baseLoginPresenter.getClass();
                // The upload uses the presenter's repository manager and the number of finished
                // achievement badges.
                DataBaseManager.getInstance().getUserBehaviorManger().uploadUserData(baseLoginPresenter.repositoryManager, baseLoginPresenter.achieveGrowthTracker.getFinishedBadgeCount());
                return;
            default:
                // The emitted Long is not read and only triggers the download.
                Long tick = (Long) obj;
                SplashPresenter splashPresenter = (SplashPresenter) basePresenter;
                Marker3 marker3 = splashPresenter.model;
                // With no model attached, the download is skipped and nothing is subscribed.
                if (marker3 != null) {
                    // The Single is created here but only passed to the completion action below.
                    // It is not subscribed in this method.
                    Single<List<Integer>> pendingIds = ((SplashModel) marker3).loadIds();
                    // The same model object is used as a DownLoadModel, so SplashModel must be a
                    // DownLoadModel for this assignment to compile.
                    DownLoadModel downLoadModel = (SplashModel) splashPresenter.model;
                    downLoadModel.getClass();
                    Scheduler iOThread = Schedulers.io();
                    Scheduler mainThread = AndroidSchedulers.mainThread();
                    // Value 2 selects the PackageFlatMapper variant used in the first stream.
                    int i = 2;
                    // mergeArrayDelayError lets every stream run to its end even if one fails, and
                    // reports errors only after all have finished. Ten groups use loadResource
                    // with a type code, a version path, a detail path and four log messages. The
                    // main, banner and bonus groups are built by hand: a request, two flatMaps, a
                    // result mapper, then toList and back to an Observable. The town and pinTu
                    // groups also run a doOnNext step.
                    Observable mergeArrayDelayError = Observable.mergeArrayDelayError(downLoadModel.repositoryManager.obtainRetrofitService(DownloadRequest.class).request("main_v3").flatMap(new PackageFlatMapper(downLoadModel, i)).flatMap(new DetailFlatMapper(downLoadModel, 1)).flatMap(new DownloadResultMapper(1)).toList().flatMapObservable(new ListToObservable(0)).subscribeOn(iOThread).observeOn(mainThread), downLoadModel.loadResource(10003, "daily_version", "daily_new_v20_0_9", "daily_new version down success", "daily_new detail down success", "daily_new package detail is null", "daily_new detail empty").subscribeOn(iOThread).observeOn(mainThread), downLoadModel.loadResource(10002, "top/explore_top", "top/detail", "exploreTop version down success", "exploreTop detail down success", "exploreTop package detail is null", "exploreTop detail empty").subscribeOn(iOThread).observeOn(mainThread), downLoadModel.repositoryManager.obtainRetrofitService(DownloadRequest.class).request(DownloadPaths.mainBannerPath).flatMap(new ServerDataMapper(downLoadModel, 1)).flatMap(new BannerDownloadMapper(downLoadModel, 1)).flatMap(new ExploreListMapper(2)).toList().flatMapObservable(new ResultMapper(1)).subscribeOn(iOThread).observeOn(mainThread), downLoadModel.repositoryManager.obtainRetrofitService(DownloadRequest.class).request(DownloadPaths.bonusPath).flatMap(new ObservableMapper(downLoadModel, 2)).flatMap(new ResponseMapper3(downLoadModel, 0)).flatMap(new ResponseMapper5(1)).toList().flatMapObservable(new ErrorFallbackFunction(1)).subscribeOn(iOThread).observeOn(mainThread), downLoadModel.loadResource(10009, "jigsaw/jigsaw", "jigsaw/detail_v2", "jigsaw version down success", "jigsaw detail down success", "jigsaw package detail is null", "jigsaw detail empty").subscribeOn(iOThread).observeOn(mainThread), downLoadModel.loadResource(10006, "mystery/mystery_version", "mystery/detail", "mystery version down success", "mystery detail down success", "mystery package detail is null", "mystery detail empty").subscribeOn(iOThread).observeOn(mainThread), downLoadModel.loadResource(10001, "package/package_version", "package/detail_v2", "package version down success", "package detail down success", "package download package detail is null", "package detail empty").subscribeOn(iOThread).observeOn(mainThread), downLoadModel.loadResource(10000, "town/version_v3", "town/list_v3", "town version down success", "town detail down success", "town download package detail is null", "town detail empty").doOnNext(new TownDoOnNext(0)).subscribeOn(iOThread).observeOn(mainThread), downLoadModel.loadResource(10011, DownloadPaths.versionPath, DownloadPaths.detailPath, "pinTu version down success", "pinTu detail down success", "pinTu download package detail is null", "pinTu detail empty").doOnNext(new PinTuDoOnNext(1)).subscribeOn(iOThread).observeOn(mainThread), downLoadModel.loadResource(10012, "vip/version_v2", "vip/detail_v2", "vip version down success", "vip detail down success", "vip download package detail is null", "vip detail empty").subscribeOn(iOThread).observeOn(mainThread), downLoadModel.loadResource(10013, "task/version_v2", "task/detail_v2", "task_pic version down success", "task_pic detail down success", "task_pic download package detail is null", "task_pic detail empty").subscribeOn(iOThread).observeOn(mainThread), downLoadModel.loadResource(10014, "challenge/version_v2", "challenge/detail_v2", "challenge version down success", "challenge detail down success", "challenge download package detail is null", "challenge detail empty").subscribeOn(iOThread).observeOn(mainThread));
                    Scheduler iOThread2 = Schedulers.io();
                    // The merged results are gathered into one list and moved to IO for
                    // ResultsToObservable, then back to main for DispatchConsumer.
                    // ErrorResumeMapper supplies the stream to continue with after an error, and
                    // CompletionAction receives the presenter and pendingIds when everything is
                    // done.
                    mergeArrayDelayError.toList().observeOn(iOThread2).flatMapObservable(new ResultsToObservable(splashPresenter, 1)).observeOn(AndroidSchedulers.mainThread()).doOnNext(new DispatchConsumer(splashPresenter, 1)).onErrorResumeNext(new ErrorResumeMapper(splashPresenter, 4)).doOnComplete(new CompletionAction(1, splashPresenter, pendingIds)).subscribe();
                    return;
                }
                return;
        }
    }
}

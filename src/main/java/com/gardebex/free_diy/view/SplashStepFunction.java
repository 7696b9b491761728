package com.gardebex.free_diy.view;

import com.melritor.ab_test.AppAbTestManager;
import com.melritor.dao.table.UploadDownRecord;
import com.melritor.mvp.model.SplashModel;
import com.melritor.mvp.presenter.SplashPresenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * First splash step after the database is open (SplashPresenter.loadData, on the io scheduler): moves
 * the old files once (SplashPresenter.copyOldFiles), then emits the ColorPage A/B value that the next
 * step (AbTestResultHandler) records; a failure takes AbTestErrorHandler's empty value.
 */
public final class SplashStepFunction implements Function<UploadDownRecord, Observable<String>> {
    public final SplashPresenter presenter;
    public final boolean isFirstShow;

    public SplashStepFunction(SplashPresenter presenter, boolean isFirstShow) {
        this.presenter = presenter;
        this.isFirstShow = isFirstShow;
    }

    @Override
    public Observable<String> apply(UploadDownRecord record) {
        AndroidLogger.info("dbg", "splash step record = " + record + " first show = " + isFirstShow);
        return Observable.fromCallable(() -> {
            SplashPresenter.copyOldFiles(presenter);
            return AppAbTestManager.CURRENT_VALUE;
        }).onErrorResumeNext(new AbTestErrorHandler((SplashModel) presenter.model, isFirstShow));
    }
}

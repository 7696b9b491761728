package com.melritor.mvp.kt_presenter;

import com.melritor.ab_test.ColorImageManager;
import com.melritor.badges.AchieveBadgeManager;
import com.melritor.base.BaseLoadingPresenter;
import com.melritor.dao.table.UploadDownRecord;
import com.melritor.log.annotation.LogTimeEvent;
import com.melritor.mvp.kt_model.NewLoginTransferModel;
import com.melritor.mvp.model.SplashModel;
import com.melritor.task.TaskManager;
import com.gardebex.free_diy.view.DatabaseInitSubscriber;
import com.gardebex.free_diy.view.LoadingView;

import io.reactivex.Observable;

/**
 * The launcher's presenter base: opens the database and reads the pending cloud transfer record
 * before the splash steps of SplashPresenter run.
 */
public abstract class BaseSplashPresenter extends BaseLoadingPresenter<SplashModel, LoadingView> {

    public SplashModel splashModel;
    public NewLoginTransferModel mLoginTransferModel;
    public ColorImageManager mColorImageManager;
    public TaskManager mTaskManager;
    public AchieveBadgeManager mAchieveBadgeManager;

    public BaseSplashPresenter(SplashModel model) {
        super(model);
        this.splashModel = model;
    }

    @LogTimeEvent
    public Observable<UploadDownRecord> getUploadOrDownload(boolean forceUpdate) {
        return getUploadOrDownload$$c51f45b7371ff4446f55692f04f30712$$AndroidAOP(forceUpdate);
    }

    /**
     * Creates or upgrades the tables, loads the user data and emits the stored upload/download
     * record (a new one when none is stored).
     */
    @SuppressWarnings("unchecked")
    public final Observable<UploadDownRecord> getUploadOrDownload$$c51f45b7371ff4446f55692f04f30712$$AndroidAOP(boolean forceUpdate) {
        return Observable.create(new DatabaseInitSubscriber(this, forceUpdate));
    }
}

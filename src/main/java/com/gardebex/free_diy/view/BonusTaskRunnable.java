/*
 * Runnable whose two jobs are picked by kind, with target and payload swapping roles between them.
 * For any nonzero kind it records a picture download for a bonus reward's head background, then
 * starts the download through the activity's presenter. For kind 0 it hands an invited-user record
 * and the target DataBaseManager to DataBaseManager.runUpdateUserInvitedLogin.
 */
package com.gardebex.free_diy.view;

import com.telbelix.vick.mvp.BasePresenter;
import com.melritor.bean.bonus_data.BonusBean;
import com.melritor.bean.invited_data.UserInvitedTaskAndClaim;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.PictureDownload;
import com.melritor.mvp.kt_presenter.MainPresenter;
import com.melritor.mvp.model.DownLoadModel;
import com.melritor.mvp.model.MainModel;
import com.melritor.mvp.presenter.SplashPresenter;
import com.melritor.ui.kt_activity.MainBonusActivity;

import io.reactivex.Single;

public final class BonusTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public BonusTaskRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void run() {
        if (this.kind != 0) {
            boolean z = MainBonusActivity.firstOpenApp;
            MainBonusActivity mainBonusActivity = (MainBonusActivity) this.payload;
            Intrinsics.f(mainBonusActivity, "");
            BonusBean bonusBean = (BonusBean) this.target;
            String str = bonusBean.reward.finalHeadBg;
            // Builds the local path as pictureDir plus "/" plus the file name, so a finalHeadBg of
            // "bg.png" becomes pictureDir/bg.png.
            String b = StringHelper.concat(DownloadPaths.pictureDir, "/", str);
            PictureDownload pictureDownload = new PictureDownload(b, -1L);
            // The row is written with -1L before any download starts, whether or not a presenter
            // is present.
            DataBaseManager.getInstance().insertOrUpdatePictureDownload(pictureDownload);
            BasePresenter presenter = (MainPresenter) mainBonusActivity.presenter;
            DownLoadModel model;
            Single download;
            // When the activity has no presenter, or the presenter has no model, download stays
            // null and subscribeDownload receives null instead of a lifecycle-bound Single.
            if (presenter != null && (model = (MainModel) presenter.mModel) != null) {
                download = model.startDownload();
            } else {
                download = null;
            }
            SplashPresenter.subscribeDownload(download != null ? download.compose(LifecycleTransformers.bindToLifecycle(mainBonusActivity)) : null, mainBonusActivity.downloadObserver);
            return;
        }
        UserInvitedTaskAndClaim userInvitedTaskAndClaim = (UserInvitedTaskAndClaim) this.payload;
        DataBaseManager.runUpdateUserInvitedLogin((DataBaseManager) this.target, userInvitedTaskAndClaim);
    }
}

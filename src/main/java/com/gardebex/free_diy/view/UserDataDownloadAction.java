/*
 * Rx action that downloads the cached user profile's data through the login transfer activity's
 * presenter. Before that, it makes sure the activity observes the download progress.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.melritor.bean.upload_data.UserProfile;
import com.melritor.http.LiveDataApi;
import com.melritor.http.body.ProgressInfo;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.ui.activity.LoginTransferActivity;

import io.reactivex.functions.Action;

public final class UserDataDownloadAction implements Action {
    public final LoginTransferActivity activity;
    public final View contentView;

    public UserDataDownloadAction(LoginTransferActivity activity, View view) {
        this.activity = activity;
        this.contentView = view;
    }

    /**
     * Does nothing without a presenter or a cached profile.
     */
    @Override
    public void run() {
        if (this.activity.getPresenter() == null) {
            return;
        }
        UserProfile userProfile = BaseLoginPresenter.getCachedProfile();
        if (userProfile != null) {
            // The view's tag marks that the progress observer has been registered. Repeated runs
            // on the same view therefore add it only once, while each run still starts a new
            // download.
            if (this.contentView.getTag() == null) {
                this.contentView.setTag(true);
                ((LiveDataApi) Analytics.createProxy(LiveDataApi.class)).onDownloadProgress().observe(this.activity, new LoginTransferProgressObserver(this.activity));
            }
            LoginTransferActivity loginTransferActivity = this.activity;
            loginTransferActivity.getPresenter().downloadUserData(userProfile);
        }
    }
}

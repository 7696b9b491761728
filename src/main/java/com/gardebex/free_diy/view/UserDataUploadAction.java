package com.gardebex.free_diy.view;

import android.view.View;

import com.melritor.bean.upload_data.UserProfile;
import com.melritor.http.LiveDataApi;
import com.melritor.http.body.ProgressInfo;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.ui.activity.LoginTransferActivity;

import io.reactivex.functions.Action;

/**
 * Confirmed upload on the backup screen: uploads the signed-in user's data, the screen showing
 * the progress; the twin of UserDataDownloadAction. Does nothing without a presenter or a cached
 * profile.
 */
public final class UserDataUploadAction implements Action {
    public final int type;
    public final LoginTransferActivity activity;
    public final View contentView;

    public UserDataUploadAction(int type, LoginTransferActivity activity, View view) {
        this.type = type;
        this.activity = activity;
        this.contentView = view;
    }

    @Override
    public void run() {
        if (activity.getPresenter() == null) {
            return;
        }
        UserProfile userProfile = BaseLoginPresenter.getCachedProfile();
        if (userProfile != null) {
            // The tag marks that the progress observer was added, so it is registered once per view.
            if (contentView.getTag() == null) {
                contentView.setTag(true);
                ((LiveDataApi) Analytics.createProxy(LiveDataApi.class)).onUploadProgress()
                        .observe(activity, info -> activity.showSyncResult((ProgressInfo) info, true));
            }
            activity.getPresenter().uploadUserData(userProfile);
        }
    }
}

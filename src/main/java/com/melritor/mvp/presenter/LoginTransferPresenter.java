package com.melritor.mvp.presenter;

import androidx.lifecycle.MutableLiveData;

import com.telbelix.vick.integration.EventBusManager;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.http.body.ProgressInfo;
import com.melritor.mvp.model.LoginTransferModel;
import com.gardebex.free_diy.view.NamedValue;

/**
 * The cloud backup presenter of the transfer screen: the upload and download of the user's data, which
 * NewLoginTransferPresenter does, and the steps both share (the loading state, the progress posted to the
 * screen, the refresh once a backup is restored).
 */
public abstract class LoginTransferPresenter<M extends LoginTransferModel> extends BaseLoginPresenter<M> {
    /** The header (download) and parameter (upload) that says whether the gem data was upgraded. */
    public static final String GEM_UPDATE = "gemUpdate";

    public LoginTransferPresenter(M model) {
        super(model);
    }

    public abstract void downloadUserData(UserProfile userProfile);

    public abstract void uploadUserData(UserProfile userProfile);

    public void setLoading(boolean loading) {
        if (loading) {
            showLoading(false);
        } else {
            dismissLoading();
        }
    }

    /**
     * A result of 1 is a finished upload, which ends the loading state; every result is posted as the
     * upload progress.
     */
    public void handleUploadResult(MutableLiveData<ProgressInfo> uploadLiveData, int result) {
        if (result == 1) {
            setLoading(false);
        }
        uploadLiveData.postValue(new ProgressInfo(result));
    }

    /**
     * Called once a downloaded backup has been written to the database: every screen reloads its data.
     */
    public void onDownloadFinished(boolean upload) {
        EventBusManager.getInstance().post(new NamedValue("global_change", null));
    }
}

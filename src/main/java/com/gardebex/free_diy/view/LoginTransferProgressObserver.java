/*
 * LiveData observer for the login-transfer screen's download progress: each ProgressInfo it
 * receives is logged and handed to the activity it was built with.
 */
package com.gardebex.free_diy.view;

import androidx.lifecycle.Observer;

import com.melritor.http.body.ProgressInfo;
import com.melritor.ui.activity.LoginTransferActivity;

public final class LoginTransferProgressObserver implements Observer {
    public final LoginTransferActivity activity;

    public LoginTransferProgressObserver(LoginTransferActivity activity) {

        this.activity = activity;
    }


    @Override
    public final void onChanged(Object value) {
        // The cast means the observed LiveData must carry only ProgressInfo values; anything else
        // throws ClassCastException.
        ProgressInfo info = (ProgressInfo)value;
        int status = LoginTransferActivity.DEFAULT_STATUS;
        LoginTransferActivity activity = this.activity;
        AppLogger.logTagged("abc", "onDownloadProgress progressInfo = " + info);
        // Every update is logged under tag abc, then passed to showSyncResult with false.
        activity.showSyncResult(info, false);
    }
}

/*
 * LiveData observer that forwards each download progress update to the splash activity, logging it
 * first and then calling handleProgressInfo with false as the second argument.
 */
package com.gardebex.free_diy.view;

import androidx.lifecycle.Observer;

import com.melritor.http.body.ProgressInfo;
import com.melritor.ui.activity.SplashActivity;

public final class DownloadProgressObserver implements Observer {
    public final SplashActivity activity;

    public DownloadProgressObserver(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    public final void onChanged(Object obj) {
        // The observed value must be a ProgressInfo; any other type fails this cast.
        ProgressInfo progressInfo = (ProgressInfo) obj;
        int i = SplashActivity.ZERO_CODE;
        SplashActivity splashActivity = this.activity;
        splashActivity.getClass();
        AndroidLogger.i("zjx", "onDownloadProgress progressInfo = " + progressInfo);
        splashActivity.handleProgressInfo(progressInfo, false);
    }
}

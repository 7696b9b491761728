/*
 * An androidx lifecycle Observer that holds a SplashActivity and passes each upload ProgressInfo
 * it receives on to that activity.
 */
package com.gardebex.free_diy.view;

import androidx.lifecycle.Observer;

import com.melritor.http.body.ProgressInfo;
import com.melritor.ui.activity.SplashActivity;

public final class UploadProgressObserver implements Observer {
    public final SplashActivity activity;

    public UploadProgressObserver(SplashActivity activity) {

        this.activity = activity;
    }


    @Override
    public final void onChanged(Object value) {
        // The value is cast without a check, so the observed source must emit ProgressInfo
        // objects.
        ProgressInfo info = (ProgressInfo)value;
        int code = SplashActivity.ZERO_CODE;
        SplashActivity activity = this.activity;
        AppLogger.logTagged("abc", "onUploadProgress progressInfo = " + info);
        // Every upload update is logged under tag abc, then passed to handleProgressInfo with
        // true.
        activity.handleProgressInfo(info, true);
    }
}

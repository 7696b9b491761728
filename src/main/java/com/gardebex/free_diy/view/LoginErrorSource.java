/*
 * Subscribing only logs a fixed error message; the observer receives no item, error or completion
 * signal.
 */
package com.gardebex.free_diy.view;

import com.melritor.ui.activity.BaseLoginActivity;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class LoginErrorSource implements ObservableSource {
    @Override
    public final void subscribe(Observer observer) {
        int zero = BaseLoginActivity.ZERO;
        AndroidLogger.logMessage("showOldUserLogin error");
    }
}

/*
 * Observable source that only logs a fixed message when subscribed. It never calls the observer,
 * not even onSubscribe, so subscribers receive no events.
 */
package com.gardebex.free_diy.view;

import com.melritor.ui.activity.LoginTransferActivity;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class TipDialogErrorSource implements ObservableSource {
    @Override
    public final void subscribe(Observer it) {
        int status = LoginTransferActivity.DEFAULT_STATUS;
        AppLogger.log("showTipDialog error");
    }
}

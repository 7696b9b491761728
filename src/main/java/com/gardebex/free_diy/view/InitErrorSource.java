/*
 * Observable source whose subscribe only logs an init-error line and sends nothing to the
 * observer.
 */
package com.gardebex.free_diy.view;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class InitErrorSource implements ObservableSource {
    @Override
    public final void subscribe(Observer observer) {
        AndroidLogger.info("zjx", "init error");
    }
}

/*
 * Turns an error into an Observable of one fallback value, so the stream goes on instead of
 * failing; mode picks both the log message and the value.
 */
package com.gardebex.free_diy.view;

import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class LoadErrorHandler implements Function {
    public final int mode;

    public LoadErrorHandler(int i) {
        this.mode = i;
    }

    public final Object apply(Object obj) {
        int i = this.mode;
        Throwable throwable = (Throwable) obj;
        // Mode 0 yields Pair(FALSE, null); every other mode yields an empty string.
        switch (i) {
            case 0:
                AndroidLogger.logError("zjx", "diyPresenter load Data error ", throwable);
                return Observable.just(new Pair(Boolean.FALSE, null));
            default:
                AndroidLogger.logError("zjx", "save or share town mp4 is error ", throwable);
                return Observable.just("");
        }
    }
}

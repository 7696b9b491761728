/*
 * RxJava function whose mode picks the mapping. Mode 0 treats the input as a Throwable, prints and
 * logs it and returns an Observable of "error". Every other mode casts the input to ResponseMsg
 * and returns an Observable of 2.
 */
package com.gardebex.free_diy.view;

import com.melritor.bean.ResponseMsg;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class RequestResultMapper implements Function {
    public final int mode;

    public RequestResultMapper(int mode) {
        this.mode = mode;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object th) {
        switch (this.mode) {
            // Logging happens before the fixed value is returned, so the error's message shows up
            // in the log whatever happens downstream.
            case 0:
                Throwable th2 = (Throwable) th;
                th2.printStackTrace();
                AndroidLogger.i("zjx", "uploadProductLogFb = " + th2.getMessage());
                return Observable.just("error");
            default:
                ResponseMsg responseMsg = (ResponseMsg) th;
                return Observable.just(2);
        }
    }
}

/*
 * Turns a Throwable into a one-item Observable, serving as an RxJava error-mapping function whose
 * fallback is fixed by the mode given at construction.
 */
package com.gardebex.free_diy.view;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class ErrorFallbackMapper implements Function {
    public final int mode;

    public ErrorFallbackMapper(int i) {
        this.mode = i;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.mode;
        Throwable th = (Throwable) obj;
        switch (i) {
            case 0:
                // Mode 0 ignores the error and emits -1L, so the stream carries a numeric value
                // instead of failing.
                return Observable.just(-1L);
            default:
                // Every other mode prints and logs the message, then emits the string "error". A
                // null message is appended as the text null.
                th.printStackTrace();
                StringBuilder sb = new StringBuilder();
                sb.append("feedBackRequest = ");
                sb.append(th.getMessage());
                AndroidLogger.i("dev", sb.toString());
                return Observable.just("error");
        }
    }
}

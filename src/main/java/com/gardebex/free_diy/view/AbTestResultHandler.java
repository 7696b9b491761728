package com.gardebex.free_diy.view;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Records the ColorPage A/B test result and passes the start time on downstream.
 */
public final class AbTestResultHandler implements Function {
    public final long startTime;

    public AbTestResultHandler(long startTime) {
        this.startTime = startTime;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        long j = this.startTime;
        String str = (String) obj;
        StringBuilder sb = ShareFilter.concatStrings("getAbTestResult key = ColorPage value = ", str, " need time = ");
        // Elapsed time is printed directly followed by the thread name, with no separator.
        sb.append(System.currentTimeMillis() - j);
        sb.append(Thread.currentThread());
        AppLogger.i("AbTest", sb.toString());
        Intrinsics.checkNotNullParameter(str, "result");
        // An empty result keeps the previous value.
        if (!TextUtils.isEmpty(str)) {
            AbTestConfig.colorPageResult = str;
        }
        // Emits the start time, not the result string.
        return Observable.just(Long.valueOf(j));
    }
}

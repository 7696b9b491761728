/*
 * OkHttp interceptor that times each call from just before chain.proceed until the response
 * returns. It logs the status code, method, encoded path and elapsed milliseconds under the "http"
 * tag.
 */
package com.gardebex.free_diy.view;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HttpCostLoggingInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request;
        long jCurrentTimeMillis = System.currentTimeMillis();
        request = chain.request();
        // If proceed throws, the exception propagates and no log line is written.
        Response responseB = chain.proceed(request);
        AndroidLogger.i("http", "← " + responseB.code() + " " + request.method() + " " + request.url().encodedPath() + " cost=" + (System.currentTimeMillis() - jCurrentTimeMillis) + "ms");
        return responseB;
    }
}

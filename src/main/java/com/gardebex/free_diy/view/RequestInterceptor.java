package com.gardebex.free_diy.view;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each outgoing request (method and URL) before it goes on down the chain.
 */
public final class RequestInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Logger2.i("http", "→ " + request.method() + " " + request.url());
        return chain.proceed(request);
    }
}

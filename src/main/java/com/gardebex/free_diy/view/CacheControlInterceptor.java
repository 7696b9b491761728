package com.gardebex.free_diy.view;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class CacheControlInterceptor implements Interceptor {
    @Override
    public final Response intercept(Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());
        CacheControl responseCacheControl = new CacheControl.Builder()
                .maxAge(12, TimeUnit.HOURS)
                .maxStale(12, TimeUnit.HOURS)
                .build();
        // header() replaces any Cache-Control values the server sent rather than adding a second
        // header.
        return originalResponse.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", responseCacheControl.toString())
                .build();
    }
}

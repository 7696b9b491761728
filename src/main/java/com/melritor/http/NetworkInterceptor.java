package com.melritor.http;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Network interceptor that overrides the server's cache headers, so OkHttp's cache can keep
 * responses.
 */
public class NetworkInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);

        // Responses are treated as fresh for 12 hours and may be served up to 12 hours stale after
        // that.
        CacheControl cacheControl = new CacheControl.Builder()
                .maxAge(12, TimeUnit.HOURS)     //设置 max-age缓存12小时
                .maxStale(12, TimeUnit.HOURS)   //设置 max-stale缓存12小时
                .build();
        return response
                .newBuilder()
                //删除干扰的头信息
                .removeHeader("Pragma")
                .header("Cache-Control", cacheControl.toString())
                .build();
    }
}

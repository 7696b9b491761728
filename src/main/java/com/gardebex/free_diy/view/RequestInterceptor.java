package com.gardebex.free_diy.view;

import com.melritor.bean.UrlResponseBody;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Hands each response on with its body as a UrlResponseBody, which carries the URL it was asked
 * for: the savers of downloaded files (ExploreListMapper, ResponseMapper2, ResponseMapper5,
 * JigsawImageSaver, UrlBodyCacheFunction) read it through the service body's "delegate" and name
 * the file after the URL's last segment.
 */
public final class RequestInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (response.body() == null) {
            return response;
        }
        return response.newBuilder().body(new UrlResponseBody(request.url().toString(), response.body())).build();
    }
}

package com.melritor.http;

import com.gardebex.ad_common.CommonAdUmManager;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Rewrites scheme, host and port of requests tagged with the marker header to the address chosen
 * at runtime; path and query are kept. Untagged requests pass through unchanged.
 */
public class DynamicInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String key = "url_dynamic_head_key";
        String keyValue = request.header(key);
        String url_dynamic_head_value = "url_dynamic_head_value";
        // Only the exact marker value triggers the rewrite; a missing or different header leaves
        // the request as built.
        if (!(keyValue != null && keyValue.equals(url_dynamic_head_value)))  {
            return chain.proceed(request);
        }
        HttpUrl oldFullUrl = request.url();
        // The supplied address is the default passed to the manager; it must parse as an HttpUrl,
        // or the parse calls below throw.
        // The system property server.api points the API elsewhere (a local stand-in).
        String newParseUrl = CommonAdUmManager.Companion.get().getRequestUrl(System.getProperty("server.api", "https://api.service.example/"));
        HttpUrl newFullUrl = oldFullUrl.newBuilder().scheme(HttpUrl.parse(newParseUrl).scheme())
                .host(HttpUrl.parse(newParseUrl).host())
                .port(HttpUrl.parse(newParseUrl).port())
                .build();
        Request.Builder newBuilder = request.newBuilder();
        // The marker is only an internal signal, so it is stripped before the request leaves the
        // client.
        newBuilder.removeHeader("url_dynamic_head_key");
        return chain.proceed(newBuilder.url(newFullUrl).build());
    }
}

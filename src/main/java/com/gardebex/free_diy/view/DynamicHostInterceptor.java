/*
 * An OkHttp interceptor that re-targets requests tagged with a marker header. When
 * url_dynamic_head_key carries the expected value, the scheme, host and port are replaced by those
 * of the base URL from CommonAdUmManager. The marker header is then removed and the rewritten
 * request proceeds. Untagged requests pass through unchanged.
 */
package com.gardebex.free_diy.view;

import com.gardebex.ad_common.CommonAdUmManager;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class DynamicHostInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request requst = chain.request();
        String headKey = requst.header("url_dynamic_head_key");
        if (headKey != null && headKey.equals("url_dynamic_head_value")) {
            // The server.api system property is only the fallback argument to getRequestUrl.
            HttpUrl httpUrl = requst.url();
            // Swap scheme, host and port for the configured base url
            HttpUrl baseUrl = HttpUrl.parse(CommonAdUmManager.holder.getInstance().getRequestUrl(System.getProperty("server.api", "https://api.service.example/")));
            String host = baseUrl.host();
            // Path, query and fragment of the original URL are kept.
            HttpUrl newUrl = httpUrl.newBuilder().scheme(baseUrl.scheme()).host(host).port(baseUrl.port()).build();
            newUrl.toString();
            Request.Builder newBuilder = requst.newBuilder();
            newBuilder.removeHeader("url_dynamic_head_key");
            return chain.proceed(newBuilder.url(newUrl).build());
        }
        return chain.proceed(requst);
    }
}

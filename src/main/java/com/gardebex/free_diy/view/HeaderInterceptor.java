package com.gardebex.free_diy.view;

import com.telbelix.vick.http.GlobalHttpHandler;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app-wide HTTP handler that GlobalAppConfigure installs. The app's requests carry their own
 * headers (signing, the dynamic host key), so requests and responses go through as they come.
 */
public final class HeaderInterceptor implements GlobalHttpHandler {
    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        return request;
    }

    @Override
    public Response onHttpResultResponse(Interceptor.Chain chain, Response response) {
        return response;
    }
}

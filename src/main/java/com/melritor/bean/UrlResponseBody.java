/*
 * Wraps a response body together with the URL it came from. Content type, length and source all
 * come from the wrapped body, so reading this body consumes that one.
 */
package com.melritor.bean;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

/**
 * A downloaded body together with the URL it came from.
 */
public class UrlResponseBody extends ResponseBody {
    public final String url;
    public final ResponseBody body;

    public UrlResponseBody(String url, ResponseBody body) {
        this.url = url;
        this.body = body;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        return body.source();
    }
}

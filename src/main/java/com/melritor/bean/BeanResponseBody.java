package com.melritor.bean;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

/**
 * A body already parsed into a bean; it stands for "nothing to save".
 */
public class BeanResponseBody extends ResponseBody {
    public final ResponseBody body;

    public BeanResponseBody(ResponseBody body) {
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

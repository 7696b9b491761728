/*
 * Loads an image stream for Glide over OkHttp without blocking. loadData turns the GlideUrl into a
 * request with its headers, stores Glide's callback and enqueues the call with this object as the
 * OkHttp callback; onResponse or onFailure then runs on an OkHttp thread and reports the stream or
 * the error. Glide calls cancel to abort the call and cleanup to close the stream and body and
 * drop the callback, after which late results are ignored.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.ContentLengthInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class OkHttpStreamFetcher implements DataFetcher<InputStream>, Callback {
    public final OkHttpClient client;
    public DataCallback<? super InputStream> callback;
    public Call call;
    public final GlideUrl glideUrl;

    public InputStream stream;
    public ResponseBody responseBody;

    public OkHttpStreamFetcher(@NonNull OkHttpClient client, @NonNull GlideUrl glideUrl) {
        this.client = client;
        this.glideUrl = glideUrl;
    }

    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
        Request.Builder builder = new Request.Builder()
                .url(glideUrl.toStringUrl());

        for (Map.Entry<String, String> headerEntry : glideUrl.getHeaders().entrySet()) {
            String key = headerEntry.getKey();
            String value = headerEntry.getValue();
            builder.addHeader(key, value);
        }
        Request request = builder.build();
        // Stored before enqueueing so a fast response never finds the callback unset.
        this.callback = callback;
        call = client.newCall(request);
        call.enqueue(this);
    }

    public void cleanup() {
        try {
            // Either may still be null when no successful response has arrived.
            if (stream != null) {
                stream.close();
            }
            if (responseBody != null) {
                responseBody.close();
            }
            callback = null;
        } catch (IOException e) {
            // Close failures propagate unchanged to the caller
            throw sneakyThrow(e);
        }
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }

    @NonNull
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @NonNull
    public DataSource getDataSource() {
        // REMOTE tells Glide that the data came from the network.
        return DataSource.REMOTE;
    }


    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        if (callback != null) {
            callback.onLoadFailed(e);
        }
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        // Kept even for failed responses so cleanup can close it.
        responseBody = response.body();
        if (response.isSuccessful()) {
            if (responseBody != null) {
                long contentLength = responseBody.contentLength();
                // contentLength is -1 when OkHttp does not know the body length.
                stream = ContentLengthInputStream.obtain(responseBody.byteStream(), contentLength);
                if (callback != null) {
                    callback.onDataReady(stream);
                }
            }
        } else {
            if (callback != null) {
                // isSuccessful covers codes 200 to 299; a 404 becomes an HttpException carrying
                // the response message and 404.
                callback.onLoadFailed(new HttpException(response.message(), response.code()));
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

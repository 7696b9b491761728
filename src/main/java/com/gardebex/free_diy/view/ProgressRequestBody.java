/*
 * Wraps an OkHttp request body so that uploading it reports progress. writeTo routes the wrapped
 * body's bytes through a ProgressCountingSink, which counts them and posts the shared progressInfo
 * object to the upload-progress LiveData obtained in the constructor. Length and media type come
 * straight from the wrapped body.
 */
package com.gardebex.free_diy.view;

import android.os.SystemClock;

import androidx.lifecycle.MutableLiveData;

import com.melritor.http.LiveDataApi;
import com.melritor.http.body.ProgressInfo;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public final class ProgressRequestBody extends RequestBody {
    public BufferedSink bufferedSink;
    public final RequestBody body;
    public final int intervalMs;
    public final ProgressInfo progressInfo;
    public final MutableLiveData<ProgressInfo> progressLiveData;

    public ProgressRequestBody(RequestBody requestBody) {
        this.body = requestBody;
        this.intervalMs = 30;
        this.progressInfo = new ProgressInfo(System.currentTimeMillis());
        MutableLiveData<ProgressInfo> uploadProgress = ((LiveDataApi) Analytics.createProxy(LiveDataApi.class)).onUploadProgress();
        this.progressLiveData = uploadProgress;
    }

    @Override // okhttp3.RequestBody
    public final long contentLength() {
        try {
            return this.body.contentLength();
        } catch (IOException e) {
            e.printStackTrace();
            return -1L;
        }
    }

    @Override // okhttp3.RequestBody
    public final MediaType contentType() {
        return this.body.contentType();
    }

    @Override // okhttp3.RequestBody
    public final void writeTo(BufferedSink sink) throws IOException {
        // A fresh counting sink is made on every call, so its counters restart at zero if the body
        // is written again.
        this.bufferedSink = Okio.buffer(new ProgressCountingSink(sink));
        try {
            this.body.writeTo(this.bufferedSink);
            // Flushing pushes any bytes still buffered down to the counting sink, so the last
            // write is counted and reported.
            this.bufferedSink.flush();
        } catch (IOException e) {
            AppLogger.logError("dev", "writeTo error ", e);
            throw e;
        }
    }

    // Counts written bytes and posts progress at most every intervalMs, or when the upload is complete.
    public final class ProgressCountingSink extends ForwardingSink {
        public long bytesWritten = 0L;
        public long lastUpdateTime = 0L;
        public long bytesSinceUpdate = 0L;

        public ProgressCountingSink(BufferedSink sink) {
            super(sink);
        }

        @Override
        public final void write(Buffer source, long byteCount) throws IOException {
            try {
                super.write(source, byteCount);
            } catch (IOException e) {
                AppLogger.logError("dev", "CountingSink write error ", e);
                throw e;
            }
            ProgressInfo progressInfo = ProgressRequestBody.this.progressInfo;
            // The length is fetched on the first write that finds it still 0. A result of -1 is
            // stored and not asked for again.
            if (progressInfo.getContentLength() == 0) {
                progressInfo.setContentLength(ProgressRequestBody.this.contentLength());
            }
            this.bytesWritten += byteCount;
            this.bytesSinceUpdate += byteCount;
            long now = SystemClock.elapsedRealtime();
            // Posts when at least intervalMs has passed since the last post, or when all bytes are
            // written. Because lastUpdateTime starts at 0, the first write posts. Example with
            // length 100 and writes of 40 then 60 within 10 ms: the first posts 40 of 100, and the
            // second reaches 100 and posts eachBytes 60 with finish true.
            if (now - this.lastUpdateTime >= ProgressRequestBody.this.intervalMs || this.bytesWritten == progressInfo.getContentLength()) {
                long sinceUpdate = this.bytesSinceUpdate;
                long written = this.bytesWritten;
                long interval = now - this.lastUpdateTime;
                progressInfo.setEachBytes(sinceUpdate);
                progressInfo.setCurrentBytes(written);
                progressInfo.setIntervalTime(interval);
                progressInfo.setFinish(written == progressInfo.getContentLength());
                ProgressRequestBody.this.progressLiveData.postValue(progressInfo);
                this.lastUpdateTime = now;
                this.bytesSinceUpdate = 0L;
            }
        }
    }
}

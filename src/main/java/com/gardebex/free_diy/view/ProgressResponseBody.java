/*
 * Wraps an OkHttp response body so that every read passes through a counting source. source()
 * builds that buffered source once and keeps it, so all reads share one set of counters. Each read
 * updates the single ProgressInfo made in the constructor and, when due, posts it to the
 * download-progress live data. Type and length are passed straight through from the wrapped body.
 */
package com.gardebex.free_diy.view;

import android.os.SystemClock;

import androidx.lifecycle.MutableLiveData;

import com.melritor.http.LiveDataApi;
import com.melritor.http.body.ProgressInfo;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Wraps a download body and posts its read progress to the download-progress live data, at most
 * every refreshInterval ms and once more at the end.
 */
public final class ProgressResponseBody extends ResponseBody {
    public final ResponseBody delegate;
    /**
     * Compared against differences of SystemClock.elapsedRealtime, so this is 30 milliseconds.
     */
    public final int refreshInterval;
    public final ProgressInfo progressInfo;
    public final MutableLiveData<ProgressInfo> progressLiveData;
    public BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody) {
        this.delegate = responseBody;
        this.refreshInterval = 30;
        this.progressInfo = new ProgressInfo(System.currentTimeMillis());
        this.progressLiveData = ((LiveDataApi) Analytics.createProxy(LiveDataApi.class)).onDownloadProgress();
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() {
        return delegate.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Built lazily and cached; building a new counting wrapper on each call would restart the
        // byte totals.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(new ProgressCountingSource(delegate.source()));
        }
        return bufferedSource;
    }

    // Counts read bytes and posts progress like ProgressRequestBody does for uploads.
    final class ProgressCountingSource extends ForwardingSource {
        long totalBytes = 0L;
        /**
         * Starts at 0 while elapsedRealtime counts from boot, so the very first read always posts.
         */
        long lastUpdateTime = 0L;
        long bytesSinceUpdate = 0L;

        ProgressCountingSource(BufferedSource source) {
            super(source);
        }

        @Override
        public long read(Buffer sink, long byteCount) throws IOException {
            long bytesRead = super.read(sink, byteCount);
            // A length of 0 means not yet filled in, so it is copied from the wrapped body on the
            // first read, and again on each later read while it stays 0.
            if (progressInfo.getContentLength() == 0L) {
                progressInfo.setContentLength(contentLength());
            }
            // A result of -1 means end of stream and adds nothing to the counts.
            if (bytesRead != -1L) {
                totalBytes += bytesRead;
                bytesSinceUpdate += bytesRead;
            }
            long now = SystemClock.elapsedRealtime();
            // For example, with a length of 20000 and reads of 8192, 8192 and 3616 bytes within 30
            // ms: the first read posts because lastUpdateTime is 0, the second is skipped, and the
            // third posts because the total has reached 20000.
            if (now - lastUpdateTime >= refreshInterval || bytesRead == -1L || totalBytes == progressInfo.getContentLength()) {
                // eachBytes carries the bytes read since the last post, or -1 on the end-of-stream
                // read.
                progressInfo.setEachBytes(bytesRead == -1L ? -1L : bytesSinceUpdate);
                progressInfo.setCurrentBytes(totalBytes);
                progressInfo.setIntervalTime(now - lastUpdateTime);
                // The read that reaches the length still posts finish false; the following -1 read
                // posts finish true.
                progressInfo.setFinish(bytesRead == -1L && totalBytes == progressInfo.getContentLength());
                progressLiveData.postValue(progressInfo);
                lastUpdateTime = now;
                bytesSinceUpdate = 0L;
            }
            return bytesRead;
        }
    }
}

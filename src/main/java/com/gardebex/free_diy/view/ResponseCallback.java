package com.gardebex.free_diy.view;

import androidx.annotation.WorkerThread;

import java.io.IOException;
import java.util.Map;

/**
 * Reports a request failure on a worker thread, passing the URL, an int, the exception, the error
 * body bytes and a map.
 */
@WorkerThread
public interface ResponseCallback {
    public abstract void onError(String url, int callbackInfo, IOException error, byte[] errorBody, Map map);
}

package com.gardebex.free_diy.view;

import android.app.Application;
import android.os.Handler;
import android.util.Log;

import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.alibaba.android.arouter.thread.DefaultPoolExecutor;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * The router's shared state: its log sink, the application, the main-thread handler, the interceptor
 * service and the executor the route tables load on.
 */
public final class AdConfigHolder {
    public static AdLogger logger = (tag, message) -> Log.i(tag, message);
    public static volatile boolean initialized;
    public static Application application;
    public static Handler mainHandler;
    public static InterceptorService interceptorService;
    public static final ThreadPoolExecutor loadConfig = DefaultPoolExecutor.getInstance();

    private AdConfigHolder() {
    }
}

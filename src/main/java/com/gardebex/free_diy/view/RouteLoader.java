package com.gardebex.free_diy.view;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Loads the router's tables (the router library's own init, which reads them on its executor).
 */
public final class RouteLoader {
    private RouteLoader() {
    }

    public static void load(Context context, ThreadPoolExecutor executor) {
        ARouter.init((Application) context.getApplicationContext());
    }
}

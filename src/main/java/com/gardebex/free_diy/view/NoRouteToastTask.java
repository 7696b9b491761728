/*
 * Runnable that shows a toast naming the path and group of an ARouter postcard for which no route
 * matched, using the application held in AdConfigHolder.
 */
package com.gardebex.free_diy.view;

import android.app.Application;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.Postcard;

public final class NoRouteToastTask implements Runnable {
    public final Postcard postcard;

    public NoRouteToastTask(Postcard postcard) {
        this.postcard = postcard;
    }

    @Override
    public final void run() {
        Application application = AdConfigHolder.application;
        Postcard postcard = this.postcard;
        // A duration of 1 is Toast.LENGTH_LONG.
        Toast.makeText(application, "There's no route matched!\n Path = [" + postcard.getPath() + "]\n Group = [" + postcard.getGroup() + "]", 1).show();
    }
}

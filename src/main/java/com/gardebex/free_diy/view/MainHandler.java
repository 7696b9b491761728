/*
 * One shared Handler on the main looper, for posting work to the UI thread.
 */
package com.gardebex.free_diy.view;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler {

    public final static Handler handler = new Handler(Looper.getMainLooper());
}

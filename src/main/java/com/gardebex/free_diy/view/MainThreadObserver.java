/*
 * ContentObserver that delivers its callbacks through a Handler on the main looper. InstanceHolder
 * holds one shared instance, which is created when the holder class is first used.
 */
package com.gardebex.free_diy.view;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

public final class MainThreadObserver extends ContentObserver {
    /**
     * Declared here, but nothing shown in this class reads it.
     */
    public static final int DEFAULT_FLAGS = 0;

    public MainThreadObserver(Handler handler) {
        super(handler);
    }

    public static final class InstanceHolder {
        public static final MainThreadObserver instance =
                new MainThreadObserver(new Handler(Looper.getMainLooper()));
    }
}

/*
 * Runnable whose run always throws a NullPointerException, as Java does for throw null; target is
 * only stored.
 */
package com.gardebex.free_diy.view;

import android.content.Context;

public final class NullThrower implements Runnable {
    public final Object target;

    public NullThrower(Context context, Object obj) {
        this.target = obj;
    }

    @Override
    public final void run() {
        throw null;
    }
}

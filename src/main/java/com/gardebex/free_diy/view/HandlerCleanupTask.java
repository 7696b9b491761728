/*
 * Runnable whose kind decides how target is used: any nonzero kind passes it as a Function0 to
 * ViewKt.a, and kind 0 treats it as a Handler and clears that handler's queue.
 */
package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function0;
import android.os.Handler;

import androidx.core.view.ViewKt;

public final class HandlerCleanupTask implements Runnable {
    public final int kind;
    public final Object target;

    public HandlerCleanupTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        if (this.kind != 0) {
            Function0 zeroArgFunction = (Function0) this.target;
            ViewKt.a(zeroArgFunction);
        } else {
            Handler handler = (Handler) this.target;
            Intrinsics.f(handler, "$handler");
            // A null token removes every pending callback and message posted to this handler.
            handler.removeCallbacksAndMessages(null);
        }
    }
}

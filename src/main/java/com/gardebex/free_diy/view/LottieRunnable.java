/*
 * Runs one of two tasks, selected by kind. Kind 0 passes the drawable's b.c() result to its
 * layer's s method while holding the drawable's semaphore, then may post the drawable's task on
 * the main thread. Any other kind passes target to TextInputServiceAndroid.a.
 */
package com.gardebex.free_diy.view;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.ui.text.input.TextInputServiceAndroid;

import com.airbnb.lottie.LottieDrawable;

import java.util.concurrent.Semaphore;

public final class LottieRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public LottieRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                LottieDrawable drawable = (LottieDrawable) target;
                Semaphore semaphore = drawable.L;
                com.airbnb.lottie.model.layer.CompositionLayer layer = drawable.q;
                // With no layer, nothing is acquired, updated or posted.
                if (layer != null) {
                    boolean acquired = false;
                    try {
                        // The semaphore is held while the layer is updated from drawable.b.c().
                        // Once acquired, the finally block releases it whether or not the body throws.
                        semaphore.acquire();
                        acquired = true;
                        layer.s(drawable.b.c());
                        // Posting happens only when both the static Q flag and the instance J flag
                        // are true.
                        if (LottieDrawable.Q && drawable.J) {
                            // The main-looper handler and its task are created together on the
                            // first post and reused by later runs.
                            if (drawable.M == null) {
                                drawable.M = new Handler(Looper.getMainLooper());
                                drawable.N = new LottieDrawableTask(drawable, 1);
                            }
                            drawable.M.post(drawable.N);
                        }
                    } catch (InterruptedException e) {
                        // An interrupt while waiting leaves acquired false, so nothing is
                        // released, and the thread's interrupt flag is restored for callers.
                        Thread.currentThread().interrupt();
                    } finally {
                        if (acquired) {
                            semaphore.release();
                        }
                    }
                }
                return;
            default:
                TextInputServiceAndroid.a((TextInputServiceAndroid) target);
                return;
        }
    }
}

/*
 * Runnable that selects one of three actions by kind and casts target to match. Kind 0 passes a
 * ComponentDialog to ComponentDialog.a, kind 1 calls DeferredTask.execute, and any other value
 * starts back-callback listening on a MaterialBackOrchestrator.
 */
package com.gardebex.free_diy.view;

import androidx.activity.ComponentDialog;

import com.google.android.material.motion.MaterialBackOrchestrator;

public final class TaskRunnable2 implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // target must be the type that kind expects, or the cast throws ClassCastException when
        // run() executes rather than at construction.
        switch (this.kind) {
            case 0:
                ComponentDialog.a((ComponentDialog) this.target);
                return;
            case 1:
                ((DeferredTask) this.target).execute();
                return;
            default:
                ((MaterialBackOrchestrator) this.target).startListeningForBackCallbacksWithPriorityOverlay();
                return;
        }
    }
}

/*
 * Lets a job interrupt the thread that created this handler, using a four-state machine in _state
 * so that an interrupt and a dispose cannot overlap. State 0 is armed, 1 disposed, 2 interrupting
 * and 3 interrupted. invoke moves 0 to 2, interrupts the captured thread and then sets 3. dispose
 * moves 0 to 1 and disposes the registered handle, or after an interrupt clears the interrupt
 * flag. Because the thread is captured at construction, the handler must be built on the thread
 * that may be interrupted.
 */
package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function1;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ThreadInterruptHandler implements Function1 {

    public static final AtomicIntegerFieldUpdater stateUpdater = AtomicIntegerFieldUpdater.newUpdater(ThreadInterruptHandler.class, "_state");

    private volatile int _state;

    /**
     * Assigned from outside after construction; it is disposed only on the transition from 0 to 1.
     */
    public Disposable2 disposable;

    public final kotlinx.coroutines.Job continuation;

    public final Thread thread;

    public ThreadInterruptHandler(kotlinx.coroutines.Job continuation) {
        this.continuation = continuation;
        Thread currentThread = Thread.currentThread();

        this.thread = currentThread;
    }

    public static void failIllegalState(int i) {
        throw new IllegalStateException(("Illegal state " + i).toString());
    }

    public final void dispose() {
        while (true) {
            int i = stateUpdater.get(this);
            if (i == 0) {

                if (stateUpdater.compareAndSet(this, i, 1)) {
                    Disposable2 disposable = this.disposable;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    return;
                }
            } else {
                if (i == 2) {
                    // an interrupt is being delivered; spin until it is done
                } else if (i != 3) {

                    // A second dispose finds state 1 and throws IllegalStateException.
                    failIllegalState(i);
                    throw null;
                } else {

                    // Thread.interrupted clears the calling thread's interrupt status, which
                    // undoes the delivered interrupt when dispose runs on the captured thread.
                    Thread.interrupted();
                    return;
                }
            }
        }
    }

    @Override

    public final Object invoke(Object obj) {
        while (true) {
            int i = stateUpdater.get(this);
            if (i != 0) {
                if (i == 1 || i == 2 || i == 3) {
                    return Unit.INSTANCE;
                }

                failIllegalState(i);
                throw null;
            }
            // Winning the CAS to 2 claims the interrupt against a concurrent dispose; a failed CAS
            // rereads the state and retries.
            if (stateUpdater.compareAndSet(this, i, 2)) {
                this.thread.interrupt();
                // Setting 3 releases any dispose call that is spinning on state 2.
                stateUpdater.set(this, 3);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Contract for a sender that can try to send a value, resume a continuation candidate, cancel with
 * a Throwable, report whether it is closed, and take a cancel handler.
 */
package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function1;

public interface ResumableSender<E> {
    void setCancelHandler(Function1<? super Throwable, Unit> function1);

    Object tryResumeWith(ContinuationCandidate continuationCandidate, Object obj);

    boolean cancelWith(Throwable th);

    Object trySendValue(E e);

    boolean isClosedForSend();
}

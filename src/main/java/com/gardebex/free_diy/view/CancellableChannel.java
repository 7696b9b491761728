/*
 * Adds to ResumableSender a way to cancel the channel, giving a CancellationException as the
 * cause.
 */
package com.gardebex.free_diy.view;

import java.util.concurrent.CancellationException;

@ExperimentalMarker
public interface CancellableChannel<E> extends ResumableSender<E> {
    void cancel(CancellationException cancellationException);
}

/*
 * Contract for recording dropped log events by count, reason and log source, flushing them, and
 * exposing a RequestParams delegate.
 */
package com.gardebex.free_diy.view;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public interface DroppedEventReporter {
    void flush();

    RequestParams getDelegate();

    void onEventDropped(long count, LogEventDropped.Reason reason, String logSource);
}

/*
 * Holds a log source name together with the list of events dropped under it.
 * LogEventDroppedBatchEncoder writes both fields.
 */
package com.gardebex.free_diy.view;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Dropped log events grouped under one log source. */
public final class LogEventDroppedBatch {
    public static final int NONE;
    public final String logSource;
    public final List<LogEventDropped> events;

    static {
        NONE = 0;
        Collections.unmodifiableList(new ArrayList());
    }

    public LogEventDroppedBatch(String logSource, List<LogEventDropped> events) {
        this.logSource = logSource;
        // The list reference is stored as passed, so later changes the caller makes to that list
        // show through this batch.
        this.events = events;
    }

}

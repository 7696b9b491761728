/*
 * Task that reports per-source counts of dropped log events. For each map entry it records the
 * Integer count, widened to long, under the INVALID_PAYLOD reason and the entry's String key in
 * the task runner's metrics store.
 */
package com.gardebex.free_diy.view;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class DroppedEventsReporter implements WorkerRunner.WorkerTask {
    public final HashMap droppedCounts;
    public final TaskRunner taskRunner;

    public DroppedEventsReporter(TaskRunner taskRunner, HashMap hashMap) {
        this.taskRunner = taskRunner;
        this.droppedCounts = hashMap;
    }

    @Override
    public final Object execute() {
        TaskRunner taskRunner = this.taskRunner;
        HashMap hashMap = this.droppedCounts;
        // Throws NullPointerException here if no task runner was given, before any entry is
        // recorded.
        taskRunner.getClass();
        Iterator<Map.Entry> it = hashMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry next = it.next();
            long intValue = ((Integer) next.getValue()).intValue();
            LogEventDropped.Reason reason = LogEventDropped.Reason.INVALID_PAYLOD;
            String str = (String) next.getKey();
            taskRunner.metricsStore.recordDropped(intValue, reason, str);
        }
        return null;
    }
}

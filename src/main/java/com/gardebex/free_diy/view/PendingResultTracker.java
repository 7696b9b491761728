/*
 * Tracks pending results and task sources in weak maps and can fail them with a given Status.
 * failAll snapshots both maps, then forces failure on each result and sets an ApiException on each
 * task source. When force is true it does this for every entry, otherwise only for entries whose
 * Boolean value is true.
 */
package com.gardebex.free_diy.view;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class PendingResultTracker {

    public final void failAll(boolean force, Status status) {

        Map resultsMapCopy;
        // The snapshot is copied while holding the synchronized map's own lock, and the calls on
        // each entry then run on the copy without holding that lock.
        synchronized (pendingResults) {
            resultsMapCopy = new HashMap(pendingResults);
        }
        Map callbackMapCopy;
        synchronized (pendingCallbacks) {
            callbackMapCopy = new HashMap(pendingCallbacks);
        }
        Iterator resultIterator = resultsMapCopy.entrySet().iterator();

        while (resultIterator.hasNext()) {
            Map.Entry result = (Map.Entry) resultIterator.next();
            if (force || (Boolean) result.getValue()) {
                ((BasePendingResult) result.getKey()).forceFailureUnlessReady(status);
            }
        }

        Iterator callbackIterator = callbackMapCopy.entrySet().iterator();

        while (callbackIterator.hasNext()) {
            Map.Entry next = (Map.Entry) callbackIterator.next();
            if (force || (Boolean) next.getValue()) {
                ((PendingTaskSource) next.getKey()).setExceptionIfPending(new ApiException(status));
            }

        }
    }


   public final Map pendingResults;
   public final Map pendingCallbacks;


    public PendingResultTracker() {

        // WeakHashMap keys let tracked entries drop out once nothing else references them.
        this.pendingResults = Collections.synchronizedMap(new WeakHashMap());
        this.pendingCallbacks = Collections.synchronizedMap(new WeakHashMap());
    }
}

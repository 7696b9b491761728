/*
 * Static helpers for merging Compose snapshot state records. The three-way merge always yields
 * null, which Compose treats as records that cannot be merged.
 */
package com.gardebex.free_diy.view;

import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.StateRecord;

public final class ComposeSnapshotHelper {

    public static StateRecord mergeRecords(StateObject stateObject, StateRecord current,StateRecord previous, StateRecord applied) {
        return null;
    }
    /**
     * Forwards all four arguments unchanged, so it also returns null.
     */
    public static StateRecord mergeRecordsDefault(StateObject stateObject, StateRecord current,
                                                  StateRecord previous,StateRecord applied) {
       return mergeRecords(stateObject,current,previous,applied);
    }
}

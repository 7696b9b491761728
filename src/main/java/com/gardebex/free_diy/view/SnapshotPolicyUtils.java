/*
 * Helpers for merging snapshot state values. mergeWithPolicy delegates to merge, which ignores all
 * of its arguments.
 */
package com.gardebex.free_diy.view;

import androidx.compose.runtime.SnapshotMutationPolicy;

public final class SnapshotPolicyUtils {
    public static Object mergeWithPolicy(SnapshotMutationPolicy policy, Object currentValue, Object proposedValue, Object parentValue) {
        // Passes all four arguments on unchanged, so the result is always null.
        return merge(policy, currentValue, proposedValue, parentValue);
    }

    // Default merge: no merged value is produced.
    public static Object merge(SnapshotMutationPolicy policy, Object currentValue, Object proposedValue, Object parentValue) {
        return null;
    }
}

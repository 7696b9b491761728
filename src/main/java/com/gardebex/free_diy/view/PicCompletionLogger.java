/*
 * Logs picture-completion analytics. It sends one pic_comp_1 event with the bare category when
 * count is at least 1. It then sends at most one more, with a _60%, _70%, _80% or _90% suffix, for
 * the band that count/total falls in.
 */
package com.gardebex.free_diy.view;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class PicCompletionLogger {

    public static void logCompletionBucket(int count, int total, String category) {
        Intrinsics.checkNotNullParameter(category, "category");
        if (count >= 1) {
            Analytics.logEvent("pic_comp_1", category);
        }
        // Casting count first gives real division. For example, count 3 of total 4 is 0.75, which
        // logs _70%. A ratio below 0.6, or exactly 1.0, adds nothing, and total 0 gives Infinity
        // or NaN, which matches no band.
        double f = (double) count / total;
        if (((double) f) >= 0.6d && ((double) f) < 0.7d) {
            Analytics.logEvent("pic_comp_1", category.concat("_60%"));
            return;
        }
        if (((double) f) >= 0.7d && ((double) f) < 0.8d) {
            Analytics.logEvent("pic_comp_1", category.concat("_70%"));
            return;
        }
        if (((double) f) >= 0.8d && ((double) f) < 0.9d) {
            Analytics.logEvent("pic_comp_1", category.concat("_80%"));
        } else {
            if (!(((double) f) >= 0.9d && ((double) f) < 1.0d)) {
                return;
            }
            Analytics.logEvent("pic_comp_1", category.concat("_90%"));
        }
    }
}

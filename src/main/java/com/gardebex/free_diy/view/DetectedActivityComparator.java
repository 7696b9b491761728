/*
 * Comparator for Google Play services DetectedActivity results, meant for sorting them so the
 * likeliest activity comes first.
 */
package com.gardebex.free_diy.view;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.DetectedActivity;

import java.util.Comparator;

// Orders by confidence, highest first, then by activity type.
public final class DetectedActivityComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        DetectedActivity activity = (DetectedActivity) obj;
        DetectedActivity activity2 = (DetectedActivity) obj2;
        // A null argument throws here, and a non-DetectedActivity argument fails the casts above.
        Preconditions.checkNotNull(activity);
        Preconditions.checkNotNull(activity2);
        // The arguments are swapped to get descending order, e.g. confidences 80 and 60 give
        // 60.compareTo(80) < 0, so 80 sorts first.
        int compareTo = Integer.valueOf(activity2.getConfidence()).compareTo(Integer.valueOf(activity.getConfidence()));
        // Ties keep natural order, e.g. types 3 and 7 at equal confidence put 3 first.
        return compareTo == 0 ? Integer.valueOf(activity.getType()).compareTo(Integer.valueOf(activity2.getType())) : compareTo;
    }
}

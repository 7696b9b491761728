/*
 * Applies one default argument to PathMeasure.getSegment: bit 8 of defaultMask forces
 * startWithMoveTo to true.
 */
package com.gardebex.free_diy.view;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.PathMeasure;

public final class PathMeasureDefaults {
    public static boolean getSegmentWithDefaults(PathMeasure src, float startDistance, float stopDistance, Path dst, boolean startWithMoveTo, int defaultMask, Object constructorMarker) {
        // A non-null marker is always rejected.
        if (constructorMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSegment");
        }
        // A mask of 8 or 9 gives true, while a mask of 0 keeps the caller's flag.
        return src.getSegment(startDistance, stopDistance, dst, (defaultMask & 8) != 0 ? true : startWithMoveTo);
    }
}

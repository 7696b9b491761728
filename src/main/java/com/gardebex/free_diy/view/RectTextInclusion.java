/*
 * TextInclusionStrategy that delegates its inclusion test to the companion's c. It also carries a
 * sine helper and a logging helper.
 */
package com.gardebex.free_diy.view;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextInclusionStrategy;

public final class RectTextInclusion implements TextInclusionStrategy {
    /**
     * For example, an angle of π/2, scale 2 and offset 1 give 1*2+1 = 3.
     */
    public static double scaledSine(double angle, double scale, double offset) {
        return Math.sin(angle) * scale + offset;
    }

    /**
     * Forwards the arguments to the logger, then returns a new empty builder that is unrelated to
     * the log call.
     */
    public static StringBuilder logEvent(EventLogger logger, int level, String category, String action, String label) {
        logger.log(level, category, action, label);
        return new StringBuilder();
    }

    @Override
    public boolean isIncluded(Rect bounds, Rect other) {
        return TextInclusionStrategy.Companion.c(bounds, other);
    }
}

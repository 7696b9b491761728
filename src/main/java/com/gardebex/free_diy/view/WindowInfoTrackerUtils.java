/*
 * Static pass-throughs to WindowInfoTracker.Companion. One gets or creates a tracker for a
 * context; the other two, restricted to the library group, override the tracker decorator or reset
 * it.
 */
package com.gardebex.free_diy.view;

import android.content.Context;

import androidx.annotation.RestrictTo;
import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.WindowInfoTrackerDecorator;

public final class WindowInfoTrackerUtils {
    // Touches the tracker's companion when this class is initialized.
    static {
        WindowInfoTracker.Companion companion = WindowInfoTracker.Companion;
    }

    public static WindowInfoTracker getWindowInfoTracker(Context context) {
        return WindowInfoTracker.Companion.getOrCreate(context);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static void overrideDecorator(WindowInfoTrackerDecorator windowInfoTrackerDecorator) {
        WindowInfoTracker.Companion.overrideDecorator(windowInfoTrackerDecorator);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static void reset() {
        WindowInfoTracker.Companion.reset();
    }
}

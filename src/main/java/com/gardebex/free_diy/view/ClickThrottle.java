/*
 * Base class for annotation handlers that drop rapid repeat clicks. It remembers the time and view
 * id of the last accepted click. The three checks share lastClickTime and lastViewId but differ in
 * whether the view id matters and whether a detected repeat resets the clock.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import java.lang.annotation.Annotation;

public abstract class ClickThrottle<T extends Annotation> implements AnnotationHandler<T> {
    public long lastClickTime;
    public int lastViewId;

    public final boolean isRapidRepeat(long interval) {
        long frequency = System.currentTimeMillis();
        long elapsedTime = frequency - this.lastClickTime;
        // The range starts at 1, so a gap of 0 ms counts as a new click; with an interval of 500,
        // clicks 300 ms apart are a repeat and clicks 600 ms apart are not.
        boolean isRapidRepeat = 1 <= elapsedTime && elapsedTime < interval;
        if (isRapidRepeat) {
            // Resetting to 0 makes the click after a rejected one always pass, because its gap
            // from 0 is far above any interval.
            this.lastClickTime = 0L;
            return true;
        } else {
            this.lastClickTime = frequency;
            return false;
        }
    }

    public final boolean isRepeatedClick(long interval, View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        long frequency = System.currentTimeMillis();
        int viewId = v.getId();
        long elapsedTime = frequency - this.lastClickTime;
        boolean isRapidRepeat = 1 <= elapsedTime && elapsedTime < interval && viewId == this.lastViewId;
        if (isRapidRepeat) {
            this.lastClickTime = 0L;
            this.lastViewId = viewId;
            return true;
        } else {
            this.lastClickTime = frequency;
            this.lastViewId = viewId;
            return false;
        }
    }

    public final boolean isNewClick(long interval, View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        long frequency = System.currentTimeMillis();
        int viewId = v.getId();
        long elapsedTime = frequency - this.lastClickTime;
        boolean isRapidRepeat = 1 <= elapsedTime && elapsedTime < interval && viewId == this.lastViewId;
        // A repeat leaves the stored time untouched, so clicks on the same view keep being
        // rejected until interval has passed since the last accepted one.
        if (isRapidRepeat) {
            return false;
        } else {
            this.lastClickTime = frequency;
            this.lastViewId = viewId;
            return true;
        }
    }

}

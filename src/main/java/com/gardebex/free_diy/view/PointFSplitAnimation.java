/*
 * Animates a PointF from two separate float animations, one per axis. i passes the same progress
 * to both axis animations, reads their e values into currentPoint, then calls b on each entry of
 * the list a. getPointAt returns the point and lets an optional per-axis callback override that
 * axis. e and f both delegate to getPointAt, and f ignores its keyframe argument.
 */
package com.gardebex.free_diy.view;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;

public final class PointFSplitAnimation extends vi {
    public final es0 xAnimation;
    @Nullable
    public ValueCallback<Float> xCallback;
    public final es0 yAnimation;
    @Nullable
    public ValueCallback<Float> yCallback;
    public final PointF currentPoint = new PointF();
    /**
     * getPointAt writes into and returns this one object, so a caller that keeps a point must copy
     * it before the next call.
     */
    public final PointF tempPoint = new PointF();

    public PointFSplitAnimation(es0 xAnimation, es0 yAnimation) {
        super(Collections.emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        // Runs i once during construction with the inherited d, so currentPoint is filled from
        // both axes before the first read.
        i(d);
    }

    @Override
    public final Object e() {
        return getPointAt(0.0f);
    }

    @Override
    public final Object f(wb1 keyframe, float fraction) {
        return getPointAt(fraction);
    }

    @Override
    public final void i(float progress) {
        vi xValue = this.xAnimation;
        xValue.i(progress);
        vi yValue = this.yAnimation;
        yValue.i(progress);
        float floatValue = (Float) xValue.e();
        float floatValue1 = (Float) yValue.e();
        this.currentPoint.set(floatValue, floatValue1);
        int index = 0;
        // Entries in a are called only after both axes are set, so x and y already come from the
        // same progress when each b runs.
        while (true) {
            ArrayList listenerList = this.a;
            if (index >= listenerList.size()) {
                return;
            }
            ((vi.a_2) listenerList.get(index)).b();
            index++;
        }
    }

    public final PointF getPointAt(float fraction) {
        ValueCallback<Float> xCallbackValue = this.xCallback;
        Float yResult = null;
        Float xResult;
        // The callback runs only when it is set and c.b() is non-null. It receives g, h (or g when
        // h is null), the keyframe's b and c, fraction twice, and the axis animation's c().
        if (xCallbackValue != null) {
            vi xValue = this.xAnimation;
            wb1 xKeyframe = xValue.c.b();
            if (xKeyframe != null) {
                float xInterpolated = xValue.c();
                Float endProgress = xKeyframe.h;
                ValueCallback<Float> xCallbackCurrent = this.xCallback;
                float startProgress = xKeyframe.g;
                xResult = xCallbackCurrent.computeValue(startProgress, endProgress == null ? startProgress : endProgress.floatValue(),
                        (Float) xKeyframe.b, (Float) xKeyframe.c, fraction, fraction, xInterpolated);
            } else {
                xResult = null;
            }
        } else {
            xResult = null;
        }
        if (this.yCallback != null) {
            vi yValue = this.yAnimation;
            wb1 yKeyframe = yValue.c.b();
            if (yKeyframe != null) {
                float yInterpolated = yValue.c();
                Float endProgress = yKeyframe.h;
                ValueCallback<Float> yCallbackCurrent = this.yCallback;
                float startProgress = yKeyframe.g;
                yResult = yCallbackCurrent.computeValue(startProgress, endProgress == null ? startProgress : endProgress.floatValue(),
                        (Float) yKeyframe.b, (Float) yKeyframe.c, fraction, fraction, yInterpolated);
            }
        }
        PointF currentPoint = this.currentPoint;
        PointF tempPoint = this.tempPoint;
        // Each axis falls back to currentPoint on its own: with currentPoint (3, 4), an x callback
        // returning 5 and no y callback, the result is (5, 4).
        if (xResult == null) {
            tempPoint.set(currentPoint.x, 0.0f);
        } else {
            tempPoint.set(xResult.floatValue(), 0.0f);
        }
        if (yResult == null) {
            tempPoint.set(tempPoint.x, currentPoint.y);
        } else {
            tempPoint.set(tempPoint.x, yResult.floatValue());
        }
        return tempPoint;
    }
}

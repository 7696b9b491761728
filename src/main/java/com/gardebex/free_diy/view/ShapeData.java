/*
 * A mutable shape made of an initial point, a closed flag and a list of cubic curve segments. The
 * list constructor copies the given curves, so later changes to the caller's list do not reach it.
 * The no-argument form leaves the point null until moveTo.
 */
package com.gardebex.free_diy.view;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.model.CubicCurveData;

public final class ShapeData {
    public final ArrayList curves;
    public PointF point;
    public boolean closed;

    public ShapeData() {
        this.curves = new ArrayList();
    }

    public ShapeData(PointF pointF, boolean z, List<CubicCurveData> list) {
        this.point = pointF;
        this.closed = z;
        this.curves = new ArrayList(list);
    }

    public final void moveTo(float f, float f2) {
        // The point is created lazily and then overwritten in place, so any holder of this PointF
        // sees the change.
        if (this.point == null) {
            this.point = new PointF();
        }
        this.point.set(f, f2);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ShapeData{numCurves=");
        sb.append(this.curves.size());
        sb.append("closed=");
        return ComposeHelpers2.appendToString(sb, this.closed, '}');
    }
}

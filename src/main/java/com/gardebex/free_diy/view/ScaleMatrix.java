package com.gardebex.free_diy.view;

import android.graphics.Matrix;
import android.graphics.Rect;

/**
 * Reads the canvas matrix (scale and translation) for the views that draw over the canvas on
 * their own surface, and is what those views listen to.
 */
public final class ScaleMatrix {
    public final Matrix matrix;

    public ScaleMatrix(Matrix matrix) {
        this.matrix = matrix;
    }

    public float getTransX() {
        return value(Matrix.MTRANS_X);
    }

    public float getTransY() {
        return value(Matrix.MTRANS_Y);
    }

    public float getScaleX() {
        return value(Matrix.MSCALE_X);
    }

    public float getScaleY() {
        return value(Matrix.MSCALE_Y);
    }

    private float value(int index) {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[index];
    }

    public interface Listener {
        void onClickChange(Rect clickRect);

        void onTouchDown(float downX, float downY);

        void onRateChanged(float currentRate);

        void onTouchUp();

        void onFinish();

        void onRefresh();

        void setScaleMatrix(ScaleMatrix scaleMatrix);

        /** A path was drawn over the given rect; views that draw no paths leave this as it is. */
        default void onPathDraw(Rect rect, int pathIndex) {
        }

        void clear();
    }
}

/*
 * Filter view variant whose drawing consists only of drawShapes on the given canvas, and whose
 * release step polls the queue from getMQueue once.
 */
package com.gardebex.free_diy.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;

public final class DiyColorVideoView extends DiyFilterView {
    public static final int messageWhat = 0;

    public DiyColorVideoView(Context context) {
        this(context, null, 0, 6, null);
    }

    public DiyColorVideoView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Mask bit 2 defaults the attributes to null and bit 4 defaults the style to 0.
     */
    public DiyColorVideoView(Context context, AttributeSet attributeSet, int i, int i2, kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public DiyColorVideoView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        new Handler(Looper.getMainLooper()) {

            @Override
            public final void handleMessage(Message msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
            }
        };
    }

    @Override
    public final void releaseResources() {
        getMQueue().poll();
    }

    @Override
    @SuppressLint({"DrawAllocation"})
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        drawShapes(canvas);
    }
}

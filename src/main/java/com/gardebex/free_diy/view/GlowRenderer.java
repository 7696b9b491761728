/*
 * Stores the viewport size and turns an image's scaled size and pixel offset into a column-major
 * 4x4 matrix. The matrix scales a -1..1 quad to the image rectangle and moves it there in clip
 * space, flipping y. setViewportSize should run before updateTransform, because the transform
 * divides by the stored view size, which starts at 1.
 */
package com.gardebex.free_diy.view;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Arrays;

@StabilityInferred(parameters = 0)
public final class GlowRenderer {
    /**
     * Index 0 and 5 hold the scale, 12 and 13 the translation, and 10 and 15 are set to 1.
     */
    public final float[] matrix = new float[16];
    public float translateX;
    public float translateY;
    public float scaleX = 1;
    public float scaleY = 1;
    public int viewWidth = 1;
    public int viewHeight = 1;
    public int imageWidth = 1;
    public int imageHeight = 1;
    
    public final void setViewportSize(int width, int height) {
        this.viewWidth = width;
        this.viewHeight = height;
        float max = Math.min(width, height) / 1080f;
        kotlin.ranges.RangesKt.coerceIn(max, 0.5f, 3.0f);
        viewport[0] = width;
        viewport[1] = height;
    }

    public final float[] viewport = new float[2];

    public final void updateTransform(float deltaX, float deltaY, float newScale, float oldScale,
                         int oldImageWidth, int oldImageHeight, float mapWidth, float scaleProduct) {
        this.imageWidth = oldImageWidth;
        this.imageHeight = oldImageHeight;
        if (!Float.isNaN(mapWidth)) {
            Float.isInfinite(mapWidth);
        }
        if (!Float.isNaN(scaleProduct)) {
            Float.isInfinite(scaleProduct);
        }
        float newWidth = newScale * oldImageWidth;
        // Width is scaled by newScale and height by oldScale, so the X and Y scales can differ.
        float newHeight = oldScale * oldImageHeight;
        this.scaleX = (float) newWidth / viewWidth;
        this.scaleY = (float) newHeight / viewHeight;
        // Translation is the image centre in clip space. For a view 1000 wide, deltaX 100 and
        // width 400: (200+400)/1000-1 = -0.4, which matches the centre pixel at 300.
        this.translateX = (2.0f * deltaX + newWidth) / viewWidth - 1.0f;
        this.translateY = 1.0f - (2.0f * deltaY + newHeight) / viewHeight;
        // Clearing the array first keeps old values out of the entries that are not set below.
        Arrays.fill(matrix, 0, matrix.length, 0f);
        matrix[0] = scaleX;
        matrix[5] = scaleY;
        matrix[10] = 1f;
        matrix[12] = translateX;
        matrix[13] = translateY;
        matrix[15] = 1f;
    }
}

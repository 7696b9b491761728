package com.gardebex.free_diy.view;

import android.opengl.GLES20;
import android.opengl.GLES30;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

/**
 * GL helpers of the colouring scene renderer: clearing the surface to a colour and drawing a list
 * of ColoredRects as coloured triangles through a DrawBatch. kind only tells the instances apart.
 */
public final class GlRectHelper {
    public final int kind;

    public GlRectHelper(int kind) {
        this.kind = kind;
    }

    /** Clears the colour buffer to argb (0xAARRGGBB). */
    public static void clearScreen(int argb) {
        GLES20.glClearColor(((argb >> 16) & 0xFF) / 255f, ((argb >> 8) & 0xFF) / 255f,
                (argb & 0xFF) / 255f, ((argb >>> 24) & 0xFF) / 255f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }

    /**
     * Draws each rect as two triangles in its colour, the colour's alpha times the rect's alpha,
     * with positions transformed by mvp. The batch's buffer grows when the rects don't fit.
     */
    public static void drawRects(DrawBatch batch, ArrayList<ColoredRect> rects, float[] mvp) {
        if (rects.isEmpty()) return;
        // six vertices of six floats per rect
        int needed = rects.size() * 36;
        if (needed > batch.capacity) {
            batch.capacity = (int) (needed * 1.5f);
            batch.vertexBuffer = ByteBuffer.allocateDirect(batch.capacity * 4)
                    .order(ByteOrder.nativeOrder()).asFloatBuffer();
        }
        ((Buffer) batch.vertexBuffer).clear();
        for (ColoredRect r : rects) {
            int c = r.color;
            float red = ((c >> 16) & 0xFF) / 255f;
            float green = ((c >> 8) & 0xFF) / 255f;
            float blue = (c & 0xFF) / 255f;
            float a = Math.max(0f, Math.min(1f, ((c >>> 24) & 0xFF) / 255f * r.alpha));
            batch.appendVertex(r.left, r.top, red, green, blue, a);
            batch.appendVertex(r.right, r.top, red, green, blue, a);
            batch.appendVertex(r.left, r.bottom, red, green, blue, a);
            batch.appendVertex(r.left, r.bottom, red, green, blue, a);
            batch.appendVertex(r.right, r.top, red, green, blue, a);
            batch.appendVertex(r.right, r.bottom, red, green, blue, a);
        }
        ((Buffer) batch.vertexBuffer).flip();
        int vertexCount = batch.vertexBuffer.remaining() / 6;
        GLES20.glUseProgram(batch.program);
        GLES20.glUniformMatrix4fv(batch.mvpLocation, 1, false, mvp, 0);
        GLES30.glBindVertexArray(batch.vertexArrayId);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, batch.vertexBufferId);
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, batch.vertexBuffer.remaining() * 4,
                batch.vertexBuffer, GLES20.GL_STREAM_DRAW);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, vertexCount);
        GLES30.glBindVertexArray(0);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
    }
}

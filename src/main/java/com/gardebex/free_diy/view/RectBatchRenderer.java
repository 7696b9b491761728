/*
 * Draws batches of textured, alpha-weighted rectangles with OpenGL ES, and also serves as an
 * annotation interceptor and a value supplier. drawRects works out the visible world area from the
 * MVP matrix. It redraws the vertices already uploaded by the SpriteRenderer when the batch and
 * texture match and the cached padded area still contains the view. Otherwise it culls, rebuilds
 * and uploads triangles and stores the new cache key in the renderer's fields. invoke2 moves
 * IOThread-annotated calls off the main thread onto one of two executors.
 */
package com.gardebex.free_diy.view;

import android.opengl.GLES20;
import android.opengl.GLES30;
import android.os.Looper;

import com.flyjingfish.android_aop_core.annotations.IOThread;
import com.flyjingfish.android_aop_core.utils.AppExecutors;
import com.google.android.gms.internal.measurement.unserved.zzoj;

import java.lang.annotation.Annotation;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.List;
import java.util.concurrent.ExecutorService;

public final class RectBatchRenderer implements SharedHelper, ValueSupplier, AnnotationInterceptor {
    public static final RectBatchRenderer DEFAULT = new RectBatchRenderer();
    public static final RectBatchRenderer ALTERNATE = new RectBatchRenderer();

    /**
     * Each rect occupies nine floats in rects.values: left, top, right, bottom, u0, v0, u1, v1 and
     * alpha; rects.count gives how many rects there are. Nothing is drawn when textureId or count
     * is zero.
     */
    public static void drawRects(SpriteRenderer renderer, GlyphBatch rects, float[] mvpMatrix, int textureId) {
        float scaleY;
        float scaleX;
        Intrinsics.checkNotNullParameter(renderer, "drawer");
        Intrinsics.checkNotNullParameter(rects, "rects");
        if (textureId != 0 && rects.count != 0) {
            // Only the diagonal scale and translation entries are inverted, which maps clip space
            // -1..1 back to world coordinates. For example, a scale of 0.5 with translation 0
            // gives left -2 and right 2.
            scaleX = 1.0f / mvpMatrix[0];
            scaleY = 1.0f / mvpMatrix[5];
            float translateX = mvpMatrix[12];
            float translateY = mvpMatrix[13];
            float left = ((-1.0f) - translateX) * scaleX;
            float right = (1.0f - translateX) * scaleX;
            float bottom = ((-1.0f) - translateY) * scaleY;
            float top = (1.0f - translateY) * scaleY;
            // min and max keep each pair of bounds ordered even when a scale is negative, as with
            // a flipped y axis.
            float clipLeft = Math.min(left, right);
            float clipRight = Math.max(left, right);
            float clipTop = Math.min(bottom, top);
            float clipBottom = Math.max(bottom, top);
            // By use: transform holds the last batch, drawCount the last texture, textureUnit the
            // last vertex count, and offsetX, offsetY, scale and alpha the cached padded left,
            // right, top and bottom. Also by use, textureLocation is the sampler uniform,
            // mvpLocation is the matrix uniform and program is the program id.
            GlyphBatch transform = renderer.transform;
            int programId = renderer.textureLocation;
            int textureUniformLocation = renderer.mvpLocation;
            int clipBottomUniform = renderer.program;
            // Rebuild the vertex data unless the cached batch still covers the visible area
            if (rects != transform || textureId != renderer.drawCount || renderer.textureUnit <= 0 || !(clipLeft >= renderer.offsetX) || !(clipRight <= renderer.offsetY) || !(clipTop >= renderer.scale) || !(clipBottom <= renderer.alpha)) {
                // The area is padded by a quarter of its width and height on each side, so small
                // pans stay inside the cache. For example, a visible width of 4 gives padX 1 and a
                // cached span of 6.
                float padX = (clipRight - clipLeft) * 0.25f;
                float padY = (clipBottom - clipTop) * 0.25f;
                float paddedLeft = clipLeft - padX;
                // From here on, clipRight, clipTop and clipBottom hold padded values, and
                // paddedLeft holds the padded left. These serve both for culling and as the cache
                // key.
                clipRight += padX;
                clipTop -= padY;
                clipBottom += padY;
                // six vertices of five floats per rect
                int needFloats = rects.count * 30;
                // envMode holds the buffer capacity in floats. The buffer grows to 1.5 times the
                // need only when it is too small, and it never shrinks. For example, 100 rects
                // need 3000 floats, which allocates room for 4500 floats, or 18000 bytes.
                if (needFloats > renderer.envMode) {
                    renderer.envMode = (int) (((float) needFloats) * 1.5f);
                    ByteBuffer byteBuffer = ByteBuffer.allocateDirect(renderer.envMode * 4);
                    // GL reads the direct buffer's floats in native byte order, so the buffer must
                    // use that order.
                    byteBuffer.order(ByteOrder.nativeOrder());
                    FloatBuffer asFloatBuffer = byteBuffer.asFloatBuffer();
                    Intrinsics.checkNotNullExpressionValue(asFloatBuffer, "asFloatBuffer(...)");
                    renderer.vertexBuffer2 = asFloatBuffer;
                }
                ((Buffer) renderer.vertexBuffer2).clear();
                int idx = 0;
                for (int i = 0; i < rects.count; i++) {
                    float[] values = rects.values;
                    float rectLeft = values[idx];
                    float rectTop = values[idx + 1];
                    float rectRight = values[idx + 2];
                    float rectBottom = values[idx + 3];
                    float u0 = values[idx + 4];
                    float v0 = values[idx + 5];
                    float u1 = values[idx + 6];
                    float v1 = values[idx + 7];
                    float alpha = values[idx + 8];
                    idx += 9;
                    // Rects with alpha of zero or less, and rects lying wholly outside the padded
                    // area, emit no vertices.
                    if (!(alpha <= 0.0f) && !(rectRight < paddedLeft) && !(rectLeft > clipRight) && !(rectBottom < clipTop) && !(rectTop > clipBottom)) {
                        // Each rect becomes two triangles, (left-top, right-top, left-bottom) and
                        // (left-bottom, right-top, right-bottom). Every vertex carries a position,
                        // a texture coordinate and the rect's alpha.
                        renderer.putVertex(rectLeft, rectTop, u0, v0, alpha);
                        renderer.putVertex(rectRight, rectTop, u1, v0, alpha);
                        renderer.putVertex(rectLeft, rectBottom, u0, v1, alpha);
                        renderer.putVertex(rectLeft, rectBottom, u0, v1, alpha);
                        renderer.putVertex(rectRight, rectTop, u1, v0, alpha);
                        renderer.putVertex(rectRight, rectBottom, u1, v1, alpha);
                    }
                }
                ((Buffer) renderer.vertexBuffer2).flip();
                int vertexCount = renderer.vertexBuffer2.remaining() / 5;
                // When nothing is visible, no GL calls are made. The key is still cached with a
                // vertex count of 0, which forces a rebuild on the next call.
                if (vertexCount == 0) {
                    renderer.transform = rects;
                    renderer.offsetX = paddedLeft;
                    renderer.offsetY = clipRight;
                    renderer.scale = clipTop;
                    renderer.alpha = clipBottom;
                    renderer.drawCount = textureId;
                    renderer.textureUnit = 0;
                } else {
                    // In standard GL constants, 33984 is GL_TEXTURE0, 3553 is GL_TEXTURE_2D, 34962
                    // is GL_ARRAY_BUFFER, 35040 is GL_STREAM_DRAW and 4 is GL_TRIANGLES.
                    GLES20.glUseProgram(clipBottomUniform);
                    GLES20.glUniformMatrix4fv(textureUniformLocation, 1, false, mvpMatrix, 0);
                    GLES20.glActiveTexture(33984);
                    GLES20.glBindTexture(3553, textureId);
                    // The sampler is set to unit 0 to match the texture unit activated above.
                    GLES20.glUniform1i(programId, 0);
                    GLES30.glBindVertexArray(renderer.vertexArray);
                    GLES20.glBindBuffer(34962, renderer.vertexBuffer);
                    // The byte size is the remaining floats times four. Because the position is 0
                    // after flip, the whole batch is uploaded.
                    GLES20.glBufferData(34962, renderer.vertexBuffer2.remaining() * 4, renderer.vertexBuffer2, 35040);
                    GLES20.glDrawArrays(4, 0, vertexCount);
                    GLES30.glBindVertexArray(0);
                    GLES20.glBindBuffer(34962, 0);
                    GLES20.glBindTexture(3553, 0);
                    // The cache stores the padded bounds rather than the exact view, so later
                    // calls reuse this upload while the view stays inside them.
                    renderer.transform = rects;
                    renderer.offsetX = paddedLeft;
                    renderer.offsetY = clipRight;
                    renderer.scale = clipTop;
                    renderer.alpha = clipBottom;
                    renderer.drawCount = textureId;
                    renderer.textureUnit = vertexCount;
                }
            } else {
                // This is the reuse path: it draws textureUnit vertices from the vertex array
                // without touching or re-uploading the array buffer.
                GLES20.glUseProgram(clipBottomUniform);
                GLES20.glUniformMatrix4fv(textureUniformLocation, 1, false, mvpMatrix, 0);
                GLES20.glActiveTexture(33984);
                GLES20.glBindTexture(3553, textureId);
                GLES20.glUniform1i(programId, 0);
                GLES30.glBindVertexArray(renderer.vertexArray);
                GLES20.glDrawArrays(4, 0, renderer.textureUnit);
                GLES30.glBindVertexArray(0);
                GLES20.glBindTexture(3553, 0);
            }
        }
    }

    @Override
    public Object invoke2(ProceedingCall execution, Annotation roomAnno) throws Throwable {
        IOThread ioThread = (IOThread) roomAnno;
        Intrinsics.checkNotNullParameter(ioThread, "anno");
        // A thread without a looper yields null from myLooper, which differs from the main looper,
        // so that thread proceeds inline.
        if (!Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
            return execution.proceed();
        }
        switch (ioThread.value().ordinal()) {
            case 1:
            case 3:
                Object value = AppExecutors.poolIO();
                Intrinsics.checkNotNullExpressionValue(value, "<get-mPoolIO>(...)");
                Runnable runnable = new PoolIoProceedTask(this, execution);
                ((ExecutorService) value).execute(runnable);
                return null;
            case 0:
            case 2:
                Object value2 = AppExecutors.singleIO();
                Intrinsics.checkNotNullExpressionValue(value2, "<get-mSingleIO>(...)");
                Runnable runnable2 = new SingleIoProceedTask(this, execution);
                ((ExecutorService) value2).execute(runnable2);
                return null;
        }
        return null;
    }

    @Override
    public Object get() {
        List definitions = MeasurementFlags.flags;
        return (int) zzoj.zzd();
    }
}

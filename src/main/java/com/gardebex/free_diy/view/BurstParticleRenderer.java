/*
 * Draws two short-lived particle effects with OpenGL ES, both using one shared heart-shaped
 * texture. Bursts are queued as BurstEvent records and expanded each frame into one point vertex
 * per particle, and the burst shader receives the elapsed time, particle index and seed. Hearts
 * are FingerHeartParticle records that are moved on the CPU and drawn as textured quads through a
 * GlQuadBatch. spawnBurst and spawnHeart append to capped deques, and draw drops expired entries
 * before uploading the rest. init must run on the GL thread before draw, and release deletes the
 * GL objects, drops the batch and empties both queues.
 */
package com.gardebex.free_diy.view;

import kotlin.ranges.RangesKt;
import kotlin.collections.ArrayDeque;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.util.TypedValue;

import com.melritor.ui.gl.BurstKind;
import com.melritor.ui.gl.BurstShape;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.random.Random;

public final class BurstParticleRenderer {
    /**
     * Finger-heart particles, oldest first. draw removes each one once its travel is complete, and
     * spawnHeart keeps at most 200.
     */
    public final ArrayDeque<FingerHeartParticle> hearts = new ArrayDeque<>();
    /**
     * Burst shader program. It stays null until init loads it, and draw dereferences it, so init
     * must run first.
     */
    public GlProgram prog;
    /**
     * Reused every frame to collect heart quads before upload. Its initial capacity matches the
     * 200-heart cap.
     */
    public final ArrayList<NewColorGlTexturedRect> quads;
    /**
     * Shared heart texture id. A value of 0 means the texture is not built yet, which
     * createHeartTexture and release both rely on.
     */
    public int textureId;
    /**
     * Direct, native-order staging buffer for burst vertices, refilled from position 0 on every
     * draw.
     */
    public final FloatBuffer vertexData;
    /**
     * GL array buffer for burst vertices. It is 0 before init and after release.
     */
    public int vertexBufferId;

    /**
     * Pending bursts in start order, because spawnBurst appends them stamped with the current
     * time. Capped at 1024.
     */
    public final ArrayDeque<BurstEvent> bursts = new ArrayDeque<>();

    public final Context context;
    public final float heartSizePx;
    /**
     * Heart quad batch. It is null before init and after release, and draw then skips the heart
     * pass.
     */
    public GlQuadBatch batch;
    /**
     * Seed for the next burst. It starts at 1 and goes up by one per spawn, so each burst gets its
     * own value.
     */
    public int nextSeed = 1;

    /**
     * One burst as uploaded to the shader: origin, RGB colour, particle count and tuning factors,
     * stamped with its start time in System.nanoTime units.
     */
    public static final class BurstEvent {
        public final int seed;
        public final float px;
        public final float py;
        public final float red;
        public final float green;
        public final float blue;
        public final int particleCount;
        public final float lifeS;
        public final float sizeScale;
        public final float motionScale;
        public final long startNs;

        public BurstEvent(int seed, float px, float py, float red, float green, float blue, int particleCount, float lifeS, float sizeScale, float motionScale, long startNs) {
            this.seed = seed;
            this.px = px;
            this.py = py;
            this.red = red;
            this.green = green;
            this.blue = blue;
            this.particleCount = particleCount;
            this.lifeS = lifeS;
            this.sizeScale = sizeScale;
            this.motionScale = motionScale;
            this.startNs = startNs;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BurstEvent)) {
                return false;
            }
            BurstEvent burstEvent = (BurstEvent) obj;
            if (this.seed == burstEvent.seed && Float.compare(this.px, burstEvent.px) == 0 && Float.compare(this.py, burstEvent.py) == 0 && Float.compare(this.red, burstEvent.red) == 0 && Float.compare(this.green, burstEvent.green) == 0 && Float.compare(this.blue, burstEvent.blue) == 0) {
                if ((this.particleCount == burstEvent.particleCount) && Float.compare(this.lifeS, burstEvent.lifeS) == 0 && Float.compare(this.sizeScale, burstEvent.sizeScale) == 0 && Float.compare(this.motionScale, burstEvent.motionScale) == 0 && this.startNs == burstEvent.startNs) {
                    return true;
                }
                return false;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return (((((((((((((((((((this.seed * 31) + Float.floatToIntBits(this.px)) * 31) + Float.floatToIntBits(this.py)) * 31) + Float.floatToIntBits(this.red)) * 31) + Float.floatToIntBits(this.green)) * 31) + Float.floatToIntBits(this.blue)) * 31) + this.particleCount) * 31) + Float.floatToIntBits(this.lifeS)) * 31) + Float.floatToIntBits(this.sizeScale)) * 31) + Float.floatToIntBits(this.motionScale)) * 31) + (int) (this.startNs ^ (this.startNs >>> 32));
        }

        @Override
        public final String toString() {
            return "Event(seed=" + this.seed + ", px=" + this.px + ", py=" + this.py + ", r=" + this.red + ", g=" + this.green + ", b=" + this.blue + ", particleCount=" + this.particleCount + ", lifeS=" + this.lifeS + ", sizeScale=" + this.sizeScale + ", motionScale=" + this.motionScale + ", startNs=" + this.startNs + ")";
        }
    }

    /**
     * A heart that flies outward from centerX, centerY along the angle degree, travelling from
     * startDistance to endDistance.
     */
    public static final class FingerHeartParticle {
        public final float centerX;
        public final float centerY;
        public final float size;
        public final float r;
        public final float g;
        public final float b;
        public final float startDistance;
        public final float degree;
        public final float endDistance;
        public final long startNs;

        public FingerHeartParticle(float centerX, float centerY, float size, float r, float g, float b, float startDistance, float degree, float endDistance, long startNs) {
            this.centerX = centerX;
            this.centerY = centerY;
            this.size = size;
            this.r = r;
            this.g = g;
            this.b = b;
            this.startDistance = startDistance;
            this.degree = degree;
            this.endDistance = endDistance;
            this.startNs = startNs;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FingerHeartParticle)) {
                return false;
            }
            FingerHeartParticle fingerHeartParticle = (FingerHeartParticle) obj;
            if (Float.compare(this.centerX, fingerHeartParticle.centerX) == 0 && Float.compare(this.centerY, fingerHeartParticle.centerY) == 0 && Float.compare(this.size, fingerHeartParticle.size) == 0 && Float.compare(this.r, fingerHeartParticle.r) == 0 && Float.compare(this.g, fingerHeartParticle.g) == 0 && Float.compare(this.b, fingerHeartParticle.b) == 0 && Float.compare(this.startDistance, fingerHeartParticle.startDistance) == 0 && Float.compare(this.degree, fingerHeartParticle.degree) == 0 && Float.compare(this.endDistance, fingerHeartParticle.endDistance) == 0 && this.startNs == fingerHeartParticle.startNs) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return (((((((((((((((((Float.floatToIntBits(this.centerX) * 31) + Float.floatToIntBits(this.centerY)) * 31) + Float.floatToIntBits(this.size)) * 31) + Float.floatToIntBits(this.r)) * 31) + Float.floatToIntBits(this.g)) * 31) + Float.floatToIntBits(this.b)) * 31) + Float.floatToIntBits(this.startDistance)) * 31) + Float.floatToIntBits(this.degree)) * 31) + Float.floatToIntBits(this.endDistance)) * 31) + (int) (this.startNs ^ (this.startNs >>> 32));
        }

        @Override
        public final String toString() {
            return "FingerHeartParticle(centerX=" + this.centerX + ", centerY=" + this.centerY + ", size=" + this.size + ", r=" + this.r + ", g=" + this.g + ", b=" + this.b + ", startDistance=" + this.startDistance + ", degree=" + this.degree + ", endDistance=" + this.endDistance + ", startNs=" + this.startNs + ")";
        }
    }

    public BurstParticleRenderer(Context context2) {
        this.context = context2;
        this.quads = new ArrayList<>(200);
        // Heart quads are 8 dp converted to pixels (unit 1 is dip). At density 3.0 that gives 24
        // px.
        this.heartSizePx = TypedValue.applyDimension(1, 8.0f, context2.getResources().getDisplayMetrics());
        // Room for 1024 bursts of up to 6 particles, 11 floats each
        ByteBuffer order = ByteBuffer.allocateDirect(270336).order(ByteOrder.nativeOrder());
        FloatBuffer asFloatBuffer = order.asFloatBuffer();
        this.vertexData = asFloatBuffer;
    }

    /**
     * Draws live bursts as points, then live hearts as triangles, and returns true when the burst
     * pass drew or any heart is still alive. Must run on the GL thread after init.
     */
    public final boolean draw(GlowRenderer glowRenderer, float[] mvpMatrix) {
        int burstsDrawn;
        boolean heartsDrawn;
        long nanoTime = System.nanoTime();
        // Bursts older than 0.42 s are dropped from the head. Because the queue is in start order,
        // the loop can stop at the first younger event. This cutoff ignores each event's own
        // lifeS.
        while (!this.bursts.isEmpty() && nanoTime - this.bursts.first().startNs > 420000000L) {
            CollectionUtils2.removeFirst(this.bursts);
        }
        // The texture is built lazily on first use. An id of 0 skips the burst pass.
        int texture = createHeartTexture();
        if (!this.bursts.isEmpty() && texture != 0) {
            int imageWidth = glowRenderer.imageWidth;
            int imageHeight = glowRenderer.imageHeight;
            // Without a known image size, the uniforms below would divide by zero, so the pass is
            // skipped.
            if (imageWidth <= 0 || imageHeight <= 0) {
                burstsDrawn = 0;
            } else {
                ((Buffer) this.vertexData).clear();
                Iterator<BurstEvent> it = this.bursts.iterator();
                int vertexCount = 0;
                while (it.hasNext()) {
                    BurstEvent burstEvent = it.next();
                    // Elapsed time in seconds: 210 ms after the start gives 0.21.
                    float elapsedS = ((float) (nanoTime - burstEvent.startNs)) / 1.0E9f;
                    for (int particle = 0; particle < burstEvent.particleCount; particle++) {
                        this.vertexData.put(burstEvent.px);
                        this.vertexData.put(burstEvent.py);
                        this.vertexData.put(elapsedS);
                        this.vertexData.put((float) particle);
                        this.vertexData.put(burstEvent.red);
                        this.vertexData.put(burstEvent.green);
                        this.vertexData.put(burstEvent.blue);
                        this.vertexData.put((float) burstEvent.seed);
                        this.vertexData.put(burstEvent.lifeS);
                        this.vertexData.put(burstEvent.sizeScale);
                        this.vertexData.put(burstEvent.motionScale);
                        vertexCount++;
                    }
                }
                ((Buffer) this.vertexData).flip();
                if (vertexCount > 0) {
                    GLES20.glUseProgram(this.prog.programId);
                    int textureLocation = this.prog.getUniformLocation("uParticleTexture");
                    GLES20.glActiveTexture(33984);
                    GLES20.glBindTexture(3553, texture);
                    GLES20.glUniform1i(textureLocation, 0);
                    GLES20.glUniform2f(this.prog.getUniformLocation("uImgSize"), (float) imageWidth, (float) imageHeight);
                    // Screen pixels per image pixel on the tighter axis, never below 1. For
                    // example, 1080 × 2 / 540 = 4 and 1920 × 2 / 960 = 4, so the result is 4. At
                    // scale 0.25 the raw value 1 × 0.5 would be clamped up to 1.
                    GLES20.glUniform1f(this.prog.getUniformLocation("uCellPx"), Math.min(RangesKt.coerceAtLeast(glowRenderer.viewWidth * glowRenderer.scaleX / ((float) imageWidth), 1.0f), RangesKt.coerceAtLeast(glowRenderer.viewHeight * glowRenderer.scaleY / ((float) imageHeight), 1.0f)));
                    // Bursts use the glow renderer's matrix, while hearts use the mvpMatrix
                    // argument.
                    GLES20.glUniformMatrix4fv(this.prog.getUniformLocation("uMvpMatrix"), 1, false, glowRenderer.matrix, 0);
                    GLES20.glBindBuffer(34962, this.vertexBufferId);
                    // Byte size is vertices × 11 floats × 4 bytes. The usage hint is
                    // GL_STREAM_DRAW, since the data is rewritten every frame.
                    GLES20.glBufferData(34962, vertexCount * 11 * 4, this.vertexData, 35040);
                    GLES20.glEnableVertexAttribArray(0);
                    GLES20.glEnableVertexAttribArray(1);
                    GLES20.glEnableVertexAttribArray(2);
                    // Stride is 44 bytes. Attribute 0 is x, y, elapsed time and index at offset 0;
                    // attribute 1 is RGB at 16; attribute 2 is seed, lifeS, sizeScale and
                    // motionScale at 28.
                    GLES20.glVertexAttribPointer(0, 4, 5126, false, 11 * 4, 0);
                    GLES20.glVertexAttribPointer(1, 3, 5126, false, 11 * 4, 4 * 4);
                    GLES20.glVertexAttribPointer(2, 4, 5126, false, 11 * 4, 7 * 4);
                    // Mode 0 is GL_POINTS: one point per particle.
                    GLES20.glDrawArrays(0, 0, vertexCount);
                    GLES20.glDisableVertexAttribArray(0);
                    GLES20.glDisableVertexAttribArray(1);
                    GLES20.glDisableVertexAttribArray(2);
                    // Attributes are disabled and the buffer unbound so this pass leaves no vertex
                    // state behind for the heart pass.
                    GLES20.glBindBuffer(34962, 0);
                    burstsDrawn = 1;
                } else {
                    burstsDrawn = 0;
                }
            }
        } else {
            burstsDrawn = 0;
        }
        // Returns the cached id from the burst pass unless it is still 0.
        int heartTexture = createHeartTexture();
        GlQuadBatch batch = this.batch;
        if (!this.hearts.isEmpty() && heartTexture != 0 && batch != null) {
            long heartNanoTime = System.nanoTime();
            this.quads.clear();
            Iterator<FingerHeartParticle> heartIterator = this.hearts.iterator();
            while (heartIterator.hasNext()) {
                FingerHeartParticle heart = heartIterator.next();
                // Hearts move 5 units per 30 ms, so after 60 ms travelled is 10.
                float travelled = (((float) (heartNanoTime - heart.startNs)) / 1000000.0f) / 30.0f * 5.0f;
                // Fraction of the path covered. With the 20-unit path that spawnHeart sets, 60 ms
                // gives 0.5 and the heart expires at 120 ms.
                float progress = RangesKt.coerceIn(travelled / (heart.endDistance - heart.startDistance), 0.0f, 1.0f);
                if (progress >= 1.0f) {
                    // Finished hearts are removed in place through the iterator while the rest are
                    // collected as quads.
                    heartIterator.remove();
                } else {
                    float distance = heart.startDistance + travelled;
                    // The sine is subtracted so that a positive sine moves the heart upward in
                    // y-down screen space. degree is passed to cos and sin unchanged.
                    float x = heart.centerX + (((float) Math.cos((double) heart.degree)) * distance);
                    float y = heart.centerY - (((float) Math.sin((double) heart.degree)) * distance);
                    float halfSize = heart.size * 0.5f;
                    // Alpha fades linearly with progress: a progress of 0.5 gives 0.5 opacity.
                    this.quads.add(new NewColorGlTexturedRect(x - halfSize, y - halfSize, x + halfSize, y + halfSize, 1.0f - progress, heart.r, heart.g, heart.b, true));
                }
            }
            if (!this.quads.isEmpty()) {
                if (heartTexture != 0) {
                    ArrayList<NewColorGlTexturedRect> arrayList = this.quads;
                    int quadCount = arrayList.size();
                    if (quadCount != 0) {
                        // 6 vertices of 8 floats per quad
                        int neededFloats = quadCount * 48;
                        // The buffer grows to 1.5 times the need to avoid reallocating every
                        // frame. For example, 200 quads need 9600 floats, so the limit becomes
                        // 14400 and the buffer 57600 bytes.
                        if (neededFloats > batch.bufferLimit) {
                            batch.bufferLimit = (int) (neededFloats * 1.5f);
                            batch.vertexBuffer = ByteBuffer.allocateDirect(batch.bufferLimit * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
                        }
                        ((Buffer) batch.vertexBuffer).clear();
                        for (int q = 0; q < quadCount; q++) {
                            NewColorGlTexturedRect rect = arrayList.get(q);
                            float alpha = RangesKt.coerceIn(rect.alpha, 0.0f, 1.0f);
                            // Fully transparent quads add no vertices, so the drawn vertex count
                            // can fall below quadCount × 6.
                            if (!(alpha <= 0.0f)) {
                                // Two triangles per quad: top-left, top-right, bottom-left, then
                                // bottom-left, top-right, bottom-right. Each vertex holds x, y, u,
                                // v, alpha, r, g, b.
                                batch.addVertex(rect.left, rect.top, 0.0f, 0.0f, alpha, rect.tintR, rect.tintG, rect.tintB);
                                batch.addVertex(rect.right, rect.top, rect.uvRight, 0.0f, alpha, rect.tintR, rect.tintG, rect.tintB);
                                batch.addVertex(rect.left, rect.bottom, 0.0f, rect.uvBottom, alpha, rect.tintR, rect.tintG, rect.tintB);
                                batch.addVertex(rect.left, rect.bottom, 0.0f, rect.uvBottom, alpha, rect.tintR, rect.tintG, rect.tintB);
                                batch.addVertex(rect.right, rect.top, rect.uvRight, 0.0f, alpha, rect.tintR, rect.tintG, rect.tintB);
                                batch.addVertex(rect.right, rect.bottom, rect.uvRight, rect.uvBottom, alpha, rect.tintR, rect.tintG, rect.tintB);
                            }
                        }
                        ((Buffer) batch.vertexBuffer).flip();
                        // Vertex count comes from the flipped limit at 8 floats per vertex.
                        int remaining = batch.vertexBuffer.remaining() / 8;
                        if (remaining != 0) {
                            GLES20.glUseProgram(batch.program);
                            GLES20.glUniformMatrix4fv(batch.mvpLocation, 1, false, mvpMatrix, 0);
                            GLES20.glActiveTexture(33984);
                            GLES20.glBindTexture(3553, heartTexture);
                            GLES20.glUniform1i(batch.textureLocation, 0);
                            GLES30.glBindVertexArray(batch.vertexArray);
                            GLES20.glBindBuffer(34962, batch.vertexBufferObject);
                            GLES20.glBufferData(34962, batch.vertexBuffer.remaining() * 4, batch.vertexBuffer, 35040);
                            // Mode 4 is GL_TRIANGLES.
                            GLES20.glDrawArrays(4, 0, remaining);
                            GLES30.glBindVertexArray(0);
                            GLES20.glBindBuffer(34962, 0);
                            GLES20.glBindTexture(3553, 0);
                        }
                    }
                }
                // Reported true whenever any heart is still alive, even if every one was too faint
                // to emit vertices.
                heartsDrawn = true;
            } else {
                heartsDrawn = false;
            }
        } else {
            heartsDrawn = false;
        }
        return burstsDrawn != 0 || heartsDrawn;
    }

    /**
     * Must run on a GL thread with a current context. It loads the burst program from its asset
     * (an IOException propagates), builds the texture, creates the burst vertex buffer and makes a
     * fresh quad batch.
     */
    public final void init() throws IOException {
        this.prog = GlProgram.ShaderLoader.loadProgram(this.context, "shaders/burst.glsl");
        createHeartTexture();
        int[] iArr = new int[1];
        GLES20.glGenBuffers(1, iArr, 0);
        this.vertexBufferId = iArr[0];
        this.batch = new GlQuadBatch();
    }

    public final void release() {
        // Buffer and texture ids are deleted only when non-zero and then reset to 0. A later call
        // to createHeartTexture rebuilds the texture.
        int bufferId = this.vertexBufferId;
        if (bufferId != 0) {
            int[] iArr = new int[1];
            iArr[0] = bufferId;
            GLES20.glDeleteBuffers(1, iArr, 0);
            this.vertexBufferId = 0;
        }
        int texture = this.textureId;
        if (texture != 0) {
            int[] iArr2 = new int[1];
            iArr2[0] = texture;
            GLES20.glDeleteTextures(1, iArr2, 0);
            this.textureId = 0;
        }
        GlProgram program = this.prog;
        if (program != null) {
            GLES20.glDeleteProgram(program.programId);
        }
        GlQuadBatch batch2 = this.batch;
        if (batch2 != null) {
            GLES20.glDeleteProgram(batch2.program);
            int vertexArray = batch2.vertexArray;
            if (vertexArray != 0) {
                GLES30.glDeleteVertexArrays(1, new int[]{vertexArray}, 0);
                batch2.vertexArray = 0;
            }
            int vertexBufferObject = batch2.vertexBufferObject;
            if (vertexBufferObject != 0) {
                GLES20.glDeleteBuffers(1, new int[]{vertexBufferObject}, 0);
                batch2.vertexBufferObject = 0;
            }
        }
        // Dropping the batch and clearing both queues means draw renders nothing until init runs
        // again.
        this.batch = null;
        this.bursts.clear();
        this.hearts.clear();
    }

    /**
     * Builds the heart texture once and caches its id. Later calls return the cached id until
     * release resets it to 0.
     */
    public final int createHeartTexture() {
        int texture;
        if (this.textureId != 0) {
            return this.textureId;
        }
        Bitmap createBitmap = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        // Paint flags 1 and 4 are anti-alias and dither, and the fill is opaque white.
        Paint paint = new Paint(1 | 4);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(-1);
        float centerX = 0.5f * ((float) 256);
        // On the 256 px canvas, the lobes sit at y 76.8, the tip at y 253.44, and the sides at x
        // 2.56 and 253.44.
        float lobeY = (0.3f * ((float) 256)) + 0.0f;
        float tipY = (0.99f * ((float) 256)) + 0.0f;
        float halfWidth = 0.49f * ((float) 256);
        float leftX = centerX - halfWidth;
        float rightX = centerX + halfWidth;
        float tipOffsetX = 0.35f * ((float) 256);
        float tipSideY = tipY - (0.399f * ((float) 256));
        float sideControlY = tipY - (0.5586f * ((float) 256));
        // The top control points sit at y -23.552, above the bitmap. Each lobe's cubic still peaks
        // near y 1.536 (76.8 - 0.75 × 100.352), so the outline stays inside.
        float topControlY = lobeY - (0.39200002f * ((float) 256));
        // Heart outline: tip at the bottom, two lobes on top
        Path path = new Path();
        path.moveTo(centerX, tipY);
        path.lineTo(centerX - tipOffsetX, tipSideY);
        path.quadTo(leftX, sideControlY, leftX, lobeY);
        path.cubicTo(leftX, topControlY, centerX, topControlY, centerX, lobeY);
        path.cubicTo(centerX, topControlY, rightX, topControlY, rightX, lobeY);
        path.quadTo(rightX, sideControlY, centerX + tipOffsetX, tipSideY);
        path.lineTo(centerX, tipY);
        path.close();
        canvas.drawPath(path, paint);
        // The bitmap is recycled only after createTexture has returned the uploaded id.
        texture = BufferPool.createTexture(createBitmap).id;
        this.textureId = texture;
        createBitmap.recycle();
        return this.textureId;
    }

    /**
     * Queues one burst at x, y. Colour channels come from the RGB bytes and alpha is ignored, so
     * 0xFF3366CC gives 0.2, 0.4 and 0.8.
     */
    public final void spawnBurst(int x, int y, int color, BurstKind burstKind, BurstShape burstShape) {
        createHeartTexture();
        float red = ((float) ((color >> 16) & 255)) / 255.0f;
        float green = ((float) ((color >> 8) & 255)) / 255.0f;
        float blue = ((float) (color & 255)) / 255.0f;
        int ordinal = burstKind.ordinal();
        BurstEvent burstEvent;
        // Ordinal 0 is the larger burst: 6 particles, 0.42 s, size 1.0, motion 1.5. Ordinal 1 is
        // smaller: 3 particles, 0.3 s, size 1.02, motion 1.05. Any other ordinal throws.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            burstEvent = new BurstEvent(nextSeed++, (float) x, (float) y, red, green, blue, 3, 0.3f, 1.02f, 1.05f, System.nanoTime());
        } else {
            burstEvent = new BurstEvent(nextSeed++, (float) x, (float) y, red, green, blue, 6, 0.42f, 1.0f, 1.5f, System.nanoTime());
        }
        this.bursts.addLast(burstEvent);
        // The 1024 cap drops the oldest bursts and keeps the staging buffer from overflowing,
        // since 1024 × 6 × 11 floats exactly fill it.
        while (this.bursts.size() > 1024) {
            CollectionUtils2.removeFirst(this.bursts);
        }
    }

    /**
     * Spawns one heart at the rect's centre. An empty rect spawns nothing.
     */
    public final void spawnHeart(Rect rect, int color) {
        if (!rect.isEmpty()) {
            Random random = Random.Default;
            // Start distance is a whole number from 10 to 49 and the angle a whole number from 0
            // to 359. The path is always 20 long.
            float startDistance = random.nextInt(40) + 10.0f;
            float width = ((float) rect.left) + (((float) rect.width()) * 0.5f);
            float height = ((float) rect.top) + (((float) rect.height()) * 0.5f);
            float degree = (float) random.nextInt(360);
            long nanoTime = System.nanoTime();
            float size = this.heartSizePx;
            FingerHeartParticle fingerHeartParticle = new FingerHeartParticle(width, height, size, ((float) ((color >> 16) & 255)) / 255.0f, ((float) ((color >> 8) & 255)) / 255.0f, ((float) (color & 255)) / 255.0f, startDistance, degree, startDistance + 20.0f, nanoTime);
            this.hearts.addLast(fingerHeartParticle);
            // At most 200 hearts are kept, and the oldest are dropped first.
            while (this.hearts.size() > 200) {
                CollectionUtils2.removeFirst(this.hearts);
            }
        }
    }
}

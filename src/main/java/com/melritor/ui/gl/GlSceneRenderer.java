/*
 * Draws the colouring scene with OpenGL ES on the render thread. Other threads post a RenderFrame
 * into pendingFrame and push effect events onto the concurrent queues. Each drawFrame swaps in the
 * newest frame and drains those queues into the burst and heart renderers. It then clears the
 * screen and draws the canvas quad and three rectangle lists under a matrix built from the frame
 * transform and view size. Last it refreshes single-channel mask textures, draws effect overlays
 * and publishes whether any showed. initGl must run on a live context first, resize supplies the
 * size, and release frees GL objects and resets mask state.
 */
package com.melritor.ui.gl;

import static android.opengl.GLES20.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.opengl.GLES30;

import com.gardebex.free_diy.view.BombTextures;
import com.gardebex.free_diy.view.BurstParticleRenderer;
import com.gardebex.free_diy.view.CollectionUtils2;
import com.gardebex.free_diy.view.ColoredRect;
import com.gardebex.free_diy.view.DrawBatch;
import com.gardebex.free_diy.view.GlRectHelper;
import com.gardebex.free_diy.view.GlProgram;
import com.gardebex.free_diy.view.GlowRenderer;
import com.gardebex.free_diy.view.MatrixUtils;
import com.gardebex.free_diy.view.NewColorGlTransform;
import com.gardebex.free_diy.view.PaintLayerSet;
import com.gardebex.free_diy.view.BitmapTile;
import com.gardebex.free_diy.view.BitmapCacheEntry;
import com.gardebex.free_diy.view.RectShaderProgram;
import com.gardebex.free_diy.view.RenderFrame;
import com.gardebex.free_diy.view.TextureQuadRenderer;

import java.io.IOException;

import kotlin.ranges.RangesKt;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class GlSceneRenderer implements GlRenderHost.GlRenderer {

    public final Context context;

    /**
     * Scene matrix rebuilt on every drawn frame from viewWidth/viewHeight and the frame transform,
     * then shared by the canvas quad, the rect batches and the effect draws.
     */
    public final float[] projectionMatrix = new float[16];
    /**
     * Set by resize and 0 until the first resize; the scene matrix is built from them on the next
     * frame.
     */
    public int viewWidth, viewHeight;

    // Shape/colour renderers — initialised in initGl()
    public RectShaderProgram rectProgram;
    public DrawBatch batch;
    public TextureQuadRenderer outlineRenderer;
    public GlRectHelper colorPalette;
    public GlRectHelper shapeRenderer;

    // Effect renderers — initialised in initGl()
    public BurstParticleRenderer burstRenderer;
    public BombTextures heartRenderer;

    // Handed over from outside the render thread; drawFrame moves it into currentFrame.
    public volatile RenderFrame pendingFrame;
    /**
     * Lets drawFrame read and null pendingFrame in one getAndSet; the field name string must match
     * the volatile field or newUpdater throws when the class is initialised.
     */
    private static final AtomicReferenceFieldUpdater<GlSceneRenderer, RenderFrame> PENDING_FRAME =
            AtomicReferenceFieldUpdater.newUpdater(GlSceneRenderer.class, RenderFrame.class, "pendingFrame");
    /**
     * Touched only in drawFrame and release; keeps the last frame taken so it is redrawn while
     * nothing newer is posted.
     */
    public RenderFrame currentFrame;

    // Effect queues, drained on the render thread in drawFrame
    public final ConcurrentLinkedQueue<PendingBurst> pendingBursts     = new ConcurrentLinkedQueue<>();
    public final ConcurrentLinkedQueue<Rect>         pendingHeartRects = new ConcurrentLinkedQueue<>();
    public final ConcurrentLinkedQueue<PendingFingerHeart> pendingFingerHearts = new ConcurrentLinkedQueue<>();
    /**
     * Built at construction rather than in initGl, so resize and drawFrame use it without a null
     * check; release leaves it in place.
     */
    public final GlowRenderer glowRenderer = new GlowRenderer();

    // Mask textures and their CPU-side state
    public int maskTextureId;
    public int sparkleTextureId;
    /**
     * Set true by initGl and release; drawFrame clears it after one rebuild pass.
     */
    public boolean needsMaskUpdate;
    public int maskWidth;
    public int maskHeight;
    /**
     * One byte per grid cell in row-major order, 255 for a painted cell and 0 otherwise, sized
     * maskWidth*maskHeight when rebuilt.
     */
    public byte[] maskBytes = new byte[0];
    /**
     * Size of paintedCellIndices at the last mask upload; a different size triggers a new upload.
     */
    public int lastLongPressCount;
    public boolean sparkleMaskReady;
    /**
     * Direct staging buffer reused across uploads and grown only when a mask needs more bytes than
     * it holds.
     */
    public ByteBuffer textureBuffer;

    // Written by the render thread in drawFrame
    public volatile boolean effectsVisible;

    // Colouring scene state handed over by the view's queued actions; the point (8-float) and
    // triangle (9-float) buffers and their counts change together under lock.
    public final Object lock = new Object();
    public float[] pointData = new float[0];
    public int pointCount;
    public float[] triangleData = new float[0];
    public int triangleCount;
    public final ConcurrentLinkedQueue<int[]> pixelIndexQueue = new ConcurrentLinkedQueue<>();
    public volatile PaintLayerSet scene;
    public volatile NewColorGlTransform viewOverride;
    public volatile Bitmap pendingBitmap;
    // Atlases of a newly built scene (SceneUpdateAction), staged for the render thread to take.
    public volatile BitmapTile pendingSprite;
    public volatile BitmapCacheEntry pendingOverlay;

    public GlSceneRenderer(Context context) {
        this.context = context;
    }

    /**
     * Needs a current GL context on the render thread, since the objects built here create GL
     * state; it sets needsMaskUpdate so the first frame with a grid uploads both masks.
     */
    @Override
    public final void initGl() throws IOException {
        glClearColor(0f, 0f, 0f, 0f);        // fully transparent so view bg shows through
        glEnable(GL_BLEND);
        // Standard alpha blending for RGB; destination alpha accumulates as src + dst * (1 - srcAlpha).
        glBlendFuncSeparate(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA,
                GL_ONE, GL_ONE_MINUS_SRC_ALPHA);

        // Shape pipeline
        rectProgram     = new RectShaderProgram();
        batch           = new DrawBatch();
        outlineRenderer = new TextureQuadRenderer();
        colorPalette    = new GlRectHelper(15);
        shapeRenderer   = new GlRectHelper(16);

        burstRenderer = new BurstParticleRenderer(context);
        ((BurstParticleRenderer) burstRenderer).init();

        // Long-press heart renderer
        heartRenderer = new BombTextures(context);

        // Load the sparkle and glitter shaders at startup.
        GlProgram.ShaderLoader.loadProgram(context, "shaders/sparkle.glsl");
        System.nanoTime();
        GlProgram.ShaderLoader.loadProgram(context, "shaders/glitter.glsl");
        System.nanoTime();

        // Zero names mean no textures exist in this context, so the first mask upload generates
        // fresh ones.
        maskTextureId  = 0;
        sparkleTextureId = 0;
        needsMaskUpdate = true;
        lastLongPressCount = 0;
        sparkleMaskReady = false;
    }

    /**
     * Returns early while no frame has arrived or the rect program, batch or shape renderer are
     * missing; the effect queues are drained only after those checks, so posted events wait until
     * rendering can happen.
     */
    @Override
    public final void drawFrame() {
        // Take and clear the volatile field in one atomic step, so a frame posted between the read
        // and the clear is not lost. The last frame taken stays in currentFrame and is redrawn
        // until a newer one arrives.
        RenderFrame p = PENDING_FRAME.getAndSet(this, null);
        if (p != null) {
            currentFrame = p;
        }
        RenderFrame f = currentFrame;
        if (f == null) {
            // With no frame yet the screen is cleared to a fixed light colour; colorPalette being
            // non-null only stands for initGl having run, since clearScreen is static.
            GlRectHelper cp = colorPalette;
            if (cp != null) GlRectHelper.clearScreen(0xFFF6F7FC);
            return;
        }

        RectShaderProgram rp = rectProgram;
        if (rp == null) return;
        DrawBatch b = batch;
        if (b == null) return;
        GlRectHelper sr = shapeRenderer;
        if (sr == null) return;

        // Drain pending effect events
        BurstParticleRenderer br = burstRenderer;
        // Events are removed even when the target renderer is null, so they are dropped rather
        // than kept for later.
        for (PendingBurst pb = pendingBursts.poll(); pb != null; pb = pendingBursts.poll()) {
            if (br != null) br.spawnBurst(pb.imgPx, pb.imgPy, pb.argb, pb.kind, pb.shape);
        }
        for (Rect r = pendingHeartRects.poll(); r != null; r = pendingHeartRects.poll()) {
            BombTextures hr = this.heartRenderer;
            if (hr != null) hr.addBomb(r);
        }
        // Finger hearts go to the burst renderer; the heart renderer only receives the rects from
        // pendingHeartRects.
        for (PendingFingerHeart pfh = pendingFingerHearts.poll(); pfh != null; pfh = pendingFingerHearts.poll()) {
            if (br != null) br.spawnHeart(pfh.rect, pfh.color);
        }

        GlRectHelper cp = colorPalette;
        // Uses the frame's own background, replacing the fixed colour drawn before the first
        // frame.
        if (cp != null) GlRectHelper.clearScreen(f.backgroundColor);

        float[] proj = projectionMatrix;
        // Rebuilt each frame so pan, zoom and resize changes show at once; every draw below uses
        // it.
        MatrixUtils.buildSceneMatrix(proj, viewWidth, viewHeight,
                f.transform.translateX, f.transform.translateY, f.transform.scaleX, f.transform.scaleY);

        // Canvas background quad
        ColoredRect sr2 = f.canvasRect;
        if (sr2 != null) {
            // Quad alpha comes from the clamped alpha field; the colour's own alpha byte is not
            // used below.
            float alpha = RangesKt.coerceIn(sr2.alpha, 0f, 1f);
            float verts[] = rp.vertexData;
            float x0 = sr2.left, y0 = sr2.top, x1 = sr2.right, y1 = sr2.bottom;
            // Two triangles: (x0,y0) (x1,y0) (x0,y1) | (x0,y1) (x1,y0) (x1,y1)
            verts[0] = x0; verts[1]  = y0;
            verts[2] = x1; verts[3]  = y0;
            verts[4] = x0; verts[5]  = y1;
            verts[6] = x0; verts[7]  = y1;
            verts[8] = x1; verts[9]  = y0;
            verts[10]= x1; verts[11] = y1;
            // The shared vertex buffer is refilled from position 0 each time, so it must hold at
            // least the 12 floats written here.
            FloatBuffer vb = rp.vertexBuffer;
            vb.clear();
            vb.put(verts);
            vb.position(0);
            glUseProgram(rp.programId);
            glUniformMatrix4fv(rp.mvpLocation, 1, false, proj, 0);
            int c = sr2.color;
            // Example: 0xFF3366CC gives r=0.2, g=0.4, b=0.8.
            float r = ((c >> 16) & 0xFF) / 255f;
            float g = ((c >> 8)  & 0xFF) / 255f;
            float bl = (c & 0xFF) / 255f;
            glUniform4f(rp.colorLocation, r, g, bl, alpha);
            glEnableVertexAttribArray(rp.positionLocation);
            glVertexAttribPointer(rp.positionLocation, 2, GL_FLOAT, false, 0, rp.vertexBuffer);
            glDrawArrays(GL_TRIANGLES, 0, 6);
            // The attribute array is disabled again so later draws start without this pointer
            // enabled.
            glDisableVertexAttribArray(rp.positionLocation);
        }

        // Order: unfinished fill → extra rects → long-press rects
        if (!f.detailRects.isEmpty()) GlRectHelper.drawRects(b, f.detailRects, proj);
        if (!f.borderRects.isEmpty()) GlRectHelper.drawRects(b, f.borderRects, proj);
        if (!f.longPressRects.isEmpty()) GlRectHelper.drawRects(b, f.longPressRects, proj);

        int outW = f.gridWidth, outH = f.gridHeight;
        float maskCell = f.cellSize;
        // Glow needs a non-empty grid and a positive cell size; the mask rebuild below checks only
        // the grid.
        if (outW > 0 && outH > 0 && maskCell > 0f) {
            // Example: a 40x30 grid with 12.5-unit cells gives 500x375; truncation can turn a tiny
            // cell size into 0, which skips the glow update.
            int maskW = (int)(outW * maskCell);
            int maskH = (int)(outH * maskCell);
            if (maskW > 0 && maskH > 0) {
                GlowRenderer glow = glowRenderer;
                glow.updateTransform(f.transform.translateX, f.transform.translateY,
                        f.transform.scaleX * maskCell, maskCell * f.transform.scaleY,
                        outW, outH, f.transform.scaleX, f.transform.scaleY);
            }
        }

        // Mask textures are rebuilt when needsMaskUpdate is set
        if (needsMaskUpdate && outW > 0 && outH > 0) {
            // Multiplied as long so width*height cannot overflow int before the range check;
            // 5000x5000 gives 25,000,000 and is rejected.
            long total = (long) outW * (long) outH;
            if (total > 0L && total <= 16_000_000L) {
                int size = (int) total;
                // Reallocate the mask when the image size changes
                boolean realloc = maskWidth != outW || maskHeight != outH || maskBytes.length != size;
                // A size change resets lastLongPressCount and sparkleMaskReady, so both textures
                // are re-uploaded at the new size.
                if (realloc) {
                    maskWidth    = outW;
                    maskHeight   = outH;
                    maskBytes    = new byte[size];
                    lastLongPressCount = 0;
                    sparkleMaskReady = false;
                }
                ArrayList<Integer> lp = f.paintedCellIndices;
                // The mask is rebuilt from scratch whenever the painted-cell count differs from
                // the last upload or the size just changed.
                if (realloc || lp.size() != lastLongPressCount) {
                    Arrays.fill(maskBytes, (byte) 0);
                    Iterator<Integer> it = lp.iterator();
                    while (it.hasNext()) {
                        int idx = it.next().intValue();
                        // Indices outside 0..size-1 are skipped instead of throwing.
                        if (idx < 0 || idx >= size) continue;
                        maskBytes[idx] = (byte) 255;
                    }
                    int w = outW, h = outH;
                    // Reuses the existing texture name when there is one; storing the returned
                    // name makes the next upload replace the same texture.
                    maskTextureId = uploadMaskTexture(maskTextureId, w, maskBytes, h);
                    lastLongPressCount = lp.size();
                }
                // Sparkle mask — fully opaque, uploaded once per mask size
                if (!sparkleMaskReady || realloc) {
                    int texId = sparkleTextureId;
                    int w = outW, h = outH;
                    // Every cell is 0xFF, so this texture only needs uploading when the grid size
                    // changes; a fresh array is built each time.
                    byte[] full = new byte[w * h];
                    Arrays.fill(full, (byte) 0xFF);
                    sparkleTextureId = uploadMaskTexture(texId, w, full, h);
                    sparkleMaskReady = true;
                }
            }
            needsMaskUpdate = false;
        }

        // Effect overlays
        boolean visible = false;
        TextureQuadRenderer ol = outlineRenderer;
        // Hearts draw only when the outline renderer exists; each draw returns whether it showed
        // anything, and the results are ORed.
        if (ol != null && heartRenderer != null) visible |= heartRenderer.draw(ol, proj);
        BurstParticleRenderer br2 = burstRenderer;
        if (br2 != null) visible |= br2.draw(glowRenderer, proj);
        effectsVisible = visible;
    }

    /**
     * Stores the size for the scene matrix of the next drawFrame and updates the GL and glow
     * viewports at once.
     */
    @Override
    public final void resize(int width, int height) {
        viewWidth  = width;
        viewHeight = height;
        glViewport(0, 0, width, height);
        glowRenderer.setViewportSize(width, height);
    }

    /**
     * Must run on the GL thread with the context still current, since it deletes programs and
     * textures. Renderers are released then nulled, so a later drawFrame returns early, and mask
     * state goes back to what initGl sets.
     */
    @Override
    public final void release() {
        BurstParticleRenderer br = burstRenderer;
        if (br != null) br.release();
        burstRenderer = null;
        BombTextures hr = heartRenderer;
        if (hr != null) hr.release();
        heartRenderer = null;
        RectShaderProgram rp = rectProgram;
        if (rp != null) glDeleteProgram(rp.programId);
        rectProgram = null;
        DrawBatch b = batch;
        if (b != null) b.release();
        batch = null;
        TextureQuadRenderer ol = outlineRenderer;
        if (ol != null) ol.release();
        outlineRenderer = null;
        // These two are only dropped; no GL state is freed for them here.
        colorPalette     = null;
        shapeRenderer    = null;
        pendingFrame     = null;
        currentFrame     = null;

        // Delete mask textures
        int[] texToDelete = {maskTextureId, sparkleTextureId};
        ArrayList<Integer> valid = new ArrayList<>();
        for (int i = 0; i < texToDelete.length; i++) {
            int t = texToDelete[i];
            if (t != 0) valid.add(t);
        }
        int[] validArr = CollectionUtils2.toIntArray(valid);
        if (validArr.length != 0) {
            glDeleteTextures(validArr.length, validArr, 0);
        }
        maskTextureId    = 0;
        sparkleTextureId = 0;
        needsMaskUpdate  = true;
        lastLongPressCount = 0;
        sparkleMaskReady = false;
        maskBytes        = new byte[0];
        // Dropping the staging buffer lets the next upload allocate one of the size it needs.
        textureBuffer   = null;
    }

    /**
     * Uploads one byte per texel as a GL_R8 single-channel texture, which needs an OpenGL ES 3.0
     * context; data.length must be at least width*height. Passing 0 generates a new name,
     * otherwise the given texture is re-specified; the name is returned and the texture left
     * unbound.
     */
    public final int uploadMaskTexture(int texId, int width, byte[] data, int height) {
        int id = texId;
        if (id == 0) {
            int[] out = new int[1];
            glGenTextures(1, out, 0);
            id = out[0];
        }
        glBindTexture(GL_TEXTURE_2D, id);
        // Nearest filtering and edge clamping keep each cell's byte exact at cell borders, with no
        // blending into neighbours.
        glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, GL_NEAREST);
        glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, GL_NEAREST);
        glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE);
        glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE);
        // Rows are single bytes without padding, so alignment 1 is needed unless width is a
        // multiple of 4; width 30 would otherwise be read as 32-byte rows.
        glPixelStorei(GL_UNPACK_ALIGNMENT, 1);
        int needed = data.length;
        ByteBuffer buf = textureBuffer;
        // The buffer only grows; a smaller mask reuses the larger buffer, and GL reads from
        // position 0.
        if (buf == null || buf.capacity() < needed) {
            textureBuffer = ByteBuffer.allocateDirect(needed).order(ByteOrder.nativeOrder());
            buf = textureBuffer;
        }
        buf.clear();
        buf.put(data);
        buf.position(0);
        glTexImage2D(GL_TEXTURE_2D, 0, GLES30.GL_R8, width, height, 0,
                GLES30.GL_RED, GL_UNSIGNED_BYTE, buf);
        glBindTexture(GL_TEXTURE_2D, 0);
        return id;
    }

    /**
     * Immutable burst request in image pixel coordinates, queued by other threads and replayed
     * into spawnBurst; equality and hashing cover all five fields.
     */
    public static final class PendingBurst {
        public final int imgPx;
        public final int imgPy;
        public final int argb;
        public final BurstKind kind;
        public final BurstShape shape;
        public PendingBurst(int imgPx, int imgPy, int argb, BurstKind kind, BurstShape shape) {
            this.imgPx = imgPx; this.imgPy = imgPy; this.argb = argb; this.kind = kind; this.shape = shape;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof PendingBurst)) return false;
            PendingBurst other = (PendingBurst) o;
            return imgPx == other.imgPx && imgPy == other.imgPy && argb == other.argb
                    && kind == other.kind && shape == other.shape;
        }

        @Override
        public final int hashCode() {
            return Objects.hash(imgPx, imgPy, argb, kind, shape);
        }

        @Override
        public final String toString() {
            return "PendingBurst(imgPx=" + imgPx + ", imgPy=" + imgPy + ", argb=" + argb + ", kind=" + kind + ", shape=" + shape + ")";
        }
    }

    /**
     * Immutable finger-heart request passed to spawnHeart; two are equal when their rects are
     * equal and their colours match.
     */
    public static final class PendingFingerHeart {
        public final Rect rect;
        public final int color;
        public PendingFingerHeart(Rect rect, int color) {
            this.rect = rect; this.color = color;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof PendingFingerHeart)) return false;
            PendingFingerHeart other = (PendingFingerHeart) o;
            if (!Objects.equals(rect, other.rect)) return false;
            return color == other.color;
        }

        @Override
        public final int hashCode() {
            return rect.hashCode() * 31 + color;
        }

        @Override
        public final String toString() {
            return "PendingFingerHeart(rect=" + rect + ", color=" + color + ")";
        }
    }
}

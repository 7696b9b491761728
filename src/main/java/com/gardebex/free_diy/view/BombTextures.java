/*
 * Plays short explosion animations in OpenGL. The 24 drawable frames are decoded once and uploaded
 * as GL textures, and each addBomb call queues a timed event for a screen rectangle. For every
 * live event, draw picks the frame that matches the event's age and renders it as a textured quad
 * centered on the rectangle. Frames load lazily from addBomb; release deletes the textures and
 * empties both collections, so a later addBomb loads the frames again.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.opengl.GLES20;

import java.util.ArrayList;

import kotlin.collections.ArrayDeque;

public final class BombTextures {
    public final Context context;
    public final ArrayList<BombFrame> frames;
    public final ArrayDeque<BombEvent> events;

    /**
     * Wraps one uploaded frame texture; equality and hash follow the texture alone.
     */
    public static final class BombFrame {
        public final GlTexture texture;

        public BombFrame(GlTexture texture) {
            this.texture = texture;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BombFrame)) {
                return false;
            }
            BombFrame bombFrame = (BombFrame) obj;
            if (!Intrinsics.areEqual(texture, bombFrame.texture)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return texture.hashCode();
        }

        @Override
        public final String toString() {
            return "BombFrame(texture=" + texture + ")";
        }
    }

    /**
     * One queued explosion: a private copy of the target rectangle and the System.nanoTime() at
     * which it started, from which draw derives the frame index.
     */
    public static final class BombEvent {
        public final Rect rect;
        public final long startNs;

        public BombEvent(Rect rect, long startNs) {
            this.rect = rect;
            this.startNs = startNs;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BombEvent)) {
                return false;
            }
            BombEvent bombEvent = (BombEvent) obj;
            if (!Intrinsics.areEqual(rect, bombEvent.rect)) {
                return false;
            }
            if (startNs != bombEvent.startNs) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int hashCode = rect.hashCode() * 31;
            long j = startNs;
            return hashCode + ((int) (j ^ (j >>> 32)));
        }

        @Override
        public final String toString() {
            return "BombEvent(rect=" + rect + ", startNs=" + startNs + ")";
        }
    }

    public BombTextures(Context context) {
        this.context = context;
        frames = new ArrayList<>(24);
        events = new ArrayDeque<>();
    }

    /**
     * Returns at once when frames already exist, so repeated calls do not upload twice. A missing
     * resource or a failed decode throws. Frames are appended in index order, so frames.get(n) is
     * frame n.
     */
    public final void loadFrames() {
        if (!frames.isEmpty()) {
            return;
        }
        int i = 0;
        while (i < 24) {
            Context context = this.context;
            int identifier = context.getResources().getIdentifier(StringConcat.withIndex(i, "bomb"), "drawable", context.getPackageName());
            if (identifier == 0) {
                throw new IllegalArgumentException(StringConcat.withIndex(i, "Missing bomb frame resource: bomb").toString());
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes at the file's native pixel size with straight, non-premultiplied alpha, so
            // the texture size used by draw is the bitmap's true size.
            options.inScaled = false;
            options.inPremultiplied = false;

            Bitmap decodeResource = BitmapFactory.decodeResource(this.context.getResources(), identifier, options);
            if (decodeResource != null) {
                GlTexture texture = BufferPool.createTexture(decodeResource);
                // The bitmap is recycled right after upload; only the GL texture is kept.
                decodeResource.recycle();
                frames.add(new BombFrame(texture));
                i++;
            } else {
                throw new IllegalStateException(("Bitmap decode failed for resId=" + identifier).toString());
            }
        }
    }

    public final void addBomb(Rect rect) {
        // Empty rectangles are ignored, and the frames are loaded on the first real bomb.
        if(rect.isEmpty())return;
        if(frames.isEmpty())loadFrames();
        // The rectangle is copied so that later changes by the caller do not move a queued
        // explosion.
        BombEvent bombEvent = new BombEvent(new Rect(rect), System.nanoTime());
        events.addLast(bombEvent);
        // At most 64 events are kept, and the oldest are dropped first.
        while (events.size() > 64) {
            CollectionUtils2.removeFirst(events);
        }
    }
    public final boolean draw(TextureQuadRenderer drawer,float[] mvpMatrix) {
        Intrinsics.checkNotNullParameter(drawer, "drawer");
        boolean z = false;
        if(events.isEmpty() || frames.isEmpty()) return false;
        long nanoTime = System.nanoTime();
        // each frame lasts 14 ms; drop events whose animation is no longer running
        while (!events.isEmpty()) {
            // Events are appended in start order, so only the head needs checking; it is dropped
            // until one falls inside the window of 24 × 14 = 336 ms. Example: an event that
            // started 50 ms ago gives frame 50 / 14 = 3.
            int frame = (int) ((nanoTime - events.first().startNs) / 14000000L);
            if (frame >= 0 && frame < 24) {
                break;
            }
            CollectionUtils2.removeFirst(events);
        }
        if(events.isEmpty()) return false;
        for(BombEvent event:events){
            // Events behind the head started no earlier, so with the head in range their index is
            // no larger than the head's.
            int frameIndex = (int) ((nanoTime - event.startNs) / 14000000L);
            BombFrame bombFrame = frames.get(frameIndex);
            GlTexture texture = bombFrame.texture;
            Rect rect = event.rect;
            float left = (float) rect.left;
            float width = ((float) rect.width()) * 0.5f;
            float centerX = left + width;

            float top = (float) rect.top;
            float height = ((float) rect.height()) * 0.5f;
            float centerY = top + height;

            float textureWidth = ((float) texture.width) * 0.5f;
            float textureHeight = ((float) texture.height) * 0.5f;

            // The quad keeps the texture's pixel size and uses only the rectangle's center.
            // Example: rect (100,200)-(300,260) has center (200,230), and a 128×128 texture gives
            // the quad (136,166)-(264,294).
            drawer.drawRect(new NewColorGlTexturedRect(centerX - textureWidth, centerY - textureHeight, centerX + textureWidth, centerY + textureHeight, 1.0f), mvpMatrix, texture.id);
            z = true;
        }
        return z;
    }

    /**
     * Texture id 0 is filtered out before the single glDeleteTextures call, and the frames list is
     * cleared so that loadFrames will upload a fresh set.
     */
    public final void release() {
        ArrayList<BombFrame> frames2 = frames;
        ArrayList<Integer> arraylist = new ArrayList(CollectionSizes.sizeOf(frames2));

        for (BombFrame frame : frames2) {
            arraylist.add(frame.texture.id);
        }
        ArrayList<Integer> arraylist2 = new ArrayList<>();
        for (Integer intValue : arraylist) {
            if (((Integer) intValue) != 0) {
                arraylist2.add(intValue);
            }
        }

        int[] ids = CollectionUtils2.toIntArray(arraylist2);

        if (ids.length != 0) {
            GLES20.glDeleteTextures(ids.length, ids, 0);
        }
        frames2.clear();
        events.clear();
    }
}

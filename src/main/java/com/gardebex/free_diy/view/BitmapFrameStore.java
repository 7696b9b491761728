/*
 * Abstract holder of colouring state for one picture: frames as ColorItem in two lists and a
 * sparse array, overlays as ColorRegion, counters, scales and sizes. Lookup goes from the sparse
 * array to linear scans of frames, then pendingFrames. Fields are public and mutable, and only
 * addIndex takes a lock.
 */
package com.gardebex.free_diy.view;

import android.graphics.Bitmap;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class BitmapFrameStore {
    public ArrayList<Integer> indexList;

    public SparseArray<ColorItem> frameSparse;

    public ArrayList<ColorRegion> overlays;

    public SparseArray<ColorRegion> overlaySparse;

    public ArrayList<ColorItem> frames;

    public ArrayList<ColorRegion> pendingOverlays;

    public ArrayList<ColorRegion> cachedOverlays;

    public ArrayList<ColorItem> pendingFrames;

    public String mimeType;

    /** 返回当前 indexList 的大小 */
    public final int addIndex(int i) {
        ArrayList indexList = this.indexList;
        if (indexList == null) return 0;
        synchronized (indexList) {
            this.indexList.add(i);
            return this.indexList.size();
        }
    }

    public boolean finished;
    public boolean cancelled;
    public boolean paused;

    public int[] delays;
    public int loopCount;

    public int missCount, hitCount, loadingCount, errorCount, evictedCount,
            pendingCount;

    /**
     * Insertion-ordered and free of duplicates; adding an index already present changes neither
     * order nor size.
     */
    public final LinkedHashSet<Integer> seenIndices = new LinkedHashSet<>();

    public int frameDuration;

    public float scaleX, scaleY;
    /**
     * Fixed at 6.0 in the constructor and the only final number here.
     */
    public final float scaleFactor;
    public float ratio;
    public int currentIndex;
    public int lastIndex;

    public int width, height;
    /** On-canvas and thumbnail size of one cell, in pixels. */
    public int colorPixelWidth, smallPixelWidth;
    /** Cells to colour, cells coloured so far, and the count at the last save. */
    public int totalSize, drawnCount, savedCount;
    public int totalWidth, totalHeight, totalStep, totalDuration;
    /** Border around the saved picture, in pixels. */
    public int offset;
    public float minScale, baseScale, showNumScale, showFullNumScale;
    /** White cells, kept apart in dark mode. */
    public ArrayList<ColorRegion> extraOverlays;

    public List<PatternConfig> listeners;

    public PatternConfig currentListener;

    public BitmapFrameStore() {
        scaleFactor = 6.0F;
        missCount = 0;
        hitCount = 0;
        loadingCount = 0;
        errorCount = 0;
        evictedCount = 0;
        pendingCount = 0;
    }

    /**
     * Returns null both when no entry matches and when the matching entry has no bitmap.
     */
    public final Bitmap getBitmap(int i) {
        ColorItem entry = getEntry(i);
        if (entry == null) return null;
        return entry.bitmap;
    }

    // 依次在 frames、pendingFrames 中查找 kind 与 group 都匹配的项
    public final ColorItem findEntry(int group, Integer kind) {
        ArrayList<ColorItem> frames = this.frames;
        if (frames != null) {
            for (ColorItem entry : frames) {
                // kind is unboxed on each comparison, so a null kind throws NullPointerException
                // once either list has an element. The first match wins, and frames are scanned
                // before pendingFrames.
                if (entry.sequence == kind.intValue() && entry.priority == group) return entry;
            }
        }
        ArrayList<ColorItem> pendingFrames = this.pendingFrames;
        if (pendingFrames != null) {
            for (ColorItem entry : pendingFrames) {
                if (entry.sequence == kind.intValue() && entry.priority == group) return entry;
            }
        }
        return null;
    }

    // 先查 frameSparse，再按 index 遍历 frames 和 pendingFrames
    public final ColorItem getEntry(int i) {
        SparseArray<ColorItem> frameSparse = this.frameSparse;
        if (frameSparse != null) {
            // SparseArray.get gives null for a missing key, which falls through to the list scans.
            ColorItem entry = frameSparse.get(i);
            if (entry != null) return entry;
        }
        ArrayList<ColorItem> frames = this.frames;
        if (frames != null) {
            for (ColorItem entry : frames) {
                // Matches on lastUsed. Example: index 3 absent from the sparse array but held by a
                // frames item whose lastUsed is 3 returns that item.
                if (entry.lastUsed == i) return entry;
            }
        }
        ArrayList<ColorItem> pendingFrames = this.pendingFrames;
        if (pendingFrames != null) {
            for (ColorItem entry : pendingFrames) {
                if (entry.lastUsed == i) return entry;
            }
        }
        return null;
    }
}

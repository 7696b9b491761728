/*
 * Square drawing-grid sizes: each constant gives a side length, and the enum exposes it as both
 * width and height.
 */
package com.gardebex.free_diy.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

import java.io.Serializable;

import kotlin.enums.EnumEntriesKt;

public enum DiySize implements Serializable {
    /**
     * Single number, width and height are the same.
     */
    LEVEL_16(16, 0, 2, null),
    LEVEL_32(32, 0, 2, null),
    LEVEL_64(64, 0, 2, null),
    LEVEL_128(128, 0, 2, null),
    ;
    /**
     * Built once from values() and shared by every getEntries call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int width;
    private final int height;

    private DiySize(int i, int i2, int i3, DefaultConstructorMarker constructorMarker) {
        // Mask bit 2 marks the height as defaulted, so it takes the width: LEVEL_64 passes (64, 0,
        // 2) and ends up 64 by 64.
        this(i, (i3 & 2) != 0 ? i : i2);
    }

    private DiySize(int i, int i2) {
        this.width = i;
        this.height = i2;
    }

    public static EnumEntries<DiySize> getEntries() {
        return $ENTRIES;
    }

    public final int getHeight() {
        return height;
    }

    public final int getWidth() {
        return width;
    }
}

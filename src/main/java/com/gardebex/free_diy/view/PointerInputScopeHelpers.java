/*
 * Static helpers that take a pointer input scope and mostly forward unit conversions to
 * DensityHelpers or FontScaleUtils, with the scope passed through unchanged. The pending-change
 * methods hold no state: the getter returns false and the setter stores nothing, so
 * applyPendingChange has no effect. The two zero-size getters never read the scope.
 */
package com.gardebex.free_diy.view;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.unit.DpRect;

public final class PointerInputScopeHelpers {

    /**
     * The scope argument is unused; the packed zero Size is returned for every scope.
     */
    public static long getZeroSize(PointerInputScope scope) {
        return Size.Companion.getZero_NH_jbRc();
    }

    /**
     * Returns false for every scope because setPendingChange keeps nothing; setting true and
     * reading back still gives false.
     */
    public static boolean hasPendingChange(PointerInputScope scope) {
        return false;
    }

    public static void setPendingChange(PointerInputScope scope, boolean value) {
    }

    public static long getDefaultZeroSize(PointerInputScope scope) {
        return getZeroSize(scope);
    }

    public static boolean isPendingDefault(PointerInputScope scope) {
        return hasPendingChange(scope);
    }

    /**
     * The scope is passed on unchanged; the rounding rule lives in DensityHelpers.
     */
    public static int roundToIntSize(PointerInputScope scope, long value) {
        return DensityHelpers.roundToIntSize(scope, value);
    }

    public static int roundToIntPx(PointerInputScope scope, float value) {
        return DensityHelpers.roundToIntPx(scope, value);
    }

    public static void applyPendingChange(PointerInputScope scope, boolean value) {
        setPendingChange(scope, value);
    }

    /**
     * This one and toPackedSize go to FontScaleUtils instead of DensityHelpers, unlike their
     * neighbors.
     */
    public static float toFloatFromPacked(PointerInputScope scope, long value) {
        return FontScaleUtils.toFloatFromPacked(scope, value);
    }

    public static float toPxFloat(PointerInputScope scope, float value) {
        return DensityHelpers.toPxFloat(scope, value);
    }

    public static float toPxFromInt(PointerInputScope scope, int value) {
        return DensityHelpers.toPxFromInt(scope, value);
    }

    public static long toPxSizeFromPacked(PointerInputScope scope, long value) {
        return DensityHelpers.toPxSizeFromPacked(scope, value);
    }

    public static float toFloatFromSize(PointerInputScope scope, long value) {
        return DensityHelpers.toFloatFromSize(scope, value);
    }

    public static float toSpFloat(PointerInputScope scope, float value) {
        return DensityHelpers.toSpFloat(scope, value);
    }

    public static Rect toPxRect(PointerInputScope scope, DpRect dpRect) {
        return DensityHelpers.toPxRect(scope, dpRect);
    }

    public static long toDpSizeFromPx(PointerInputScope scope, long value) {
        return DensityHelpers.toDpSizeFromPx(scope, value);
    }

    public static long toPackedSize(PointerInputScope scope, float value) {
        return FontScaleUtils.toPackedSize(scope, value);
    }

    public static long toSizeFromDp(PointerInputScope scope, float value) {
        return DensityHelpers.toSizeFromDp(scope, value);
    }

    public static long toSizeFromInt(PointerInputScope scope, int value) {
        return DensityHelpers.toSizeFromInt(scope, value);
    }
}

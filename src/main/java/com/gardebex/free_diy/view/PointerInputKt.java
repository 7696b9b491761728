/*
 * Static helpers for Compose pointer-input code that take an AwaitPointerEventScope as their first
 * argument and pass the call on. Eleven unit conversions delegate to PointerSizeConverter, two go
 * to FontScaleUtils, and the zero-size getters return Size.Zero packed into a long. The await
 * helpers form chains of one-line delegates that end in runAwaitBlock or runAwaitHandler, which
 * invoke the given function with the scope and continuation. awaitPointerEventDefaults resolves a
 * default argument before calling awaitPointerEvent.
 */
package com.gardebex.free_diy.view;

import kotlin.coroutines.Continuation;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.unit.DpRect;

public final class PointerInputKt {
    /**
     * Returns Size.Zero in its packed long form, whatever scope is passed.
     */
    public static long getZeroSize(AwaitPointerEventScope awaitPointerEventScope) {
        return Size.Companion.getZero_NH_jbRc();
    }

    /**
     * Call chain: awaitBlockDelegate calls awaitBlock, which calls runAwaitBlock, where the block
     * runs; the awaitHandler helpers follow the same path through runAwaitHandler.
     */
    public static Object awaitBlock(AwaitPointerEventScope awaitPointerEventScope, long j, TwoArgFunction twoArgFunction, Continuation continuation) {
        return runAwaitBlock(awaitPointerEventScope, j, twoArgFunction, continuation);
    }

    public static Object awaitHandler(AwaitPointerEventScope awaitPointerEventScope, long j, TwoArgFunction twoArgFunction, Continuation continuation) {
        return runAwaitHandler(awaitPointerEventScope, j, twoArgFunction, continuation);
    }

    /**
     * Goes through getZeroSize, so it yields Size.Zero too.
     */
    public static long getZeroSizeFromScope(AwaitPointerEventScope awaitPointerEventScope) {
        return getZeroSize(awaitPointerEventScope);
    }

    public static int roundSizeToInt(AwaitPointerEventScope awaitPointerEventScope, long j) {
        return PointerSizeConverter.roundSizeToInt(awaitPointerEventScope, j);
    }

    public static int roundToInt(AwaitPointerEventScope awaitPointerEventScope, float f) {
        return PointerSizeConverter.roundToInt(awaitPointerEventScope, f);
    }

    public static float toFloatFromSize(AwaitPointerEventScope awaitPointerEventScope, long j) {
        // Delegates to FontScaleUtils.spToDp rather than PointerSizeConverter, so its result
        // follows that class's rules.
        return FontScaleUtils.spToDp(awaitPointerEventScope, j);
    }

    public static float toPxFloat(AwaitPointerEventScope awaitPointerEventScope, float f) {
        return PointerSizeConverter.toPxFloat(awaitPointerEventScope, f);
    }

    public static float intToPx(AwaitPointerEventScope awaitPointerEventScope, int i) {
        return PointerSizeConverter.intToPx(awaitPointerEventScope, i);
    }

    public static long toDpSize(AwaitPointerEventScope awaitPointerEventScope, long j) {
        return PointerSizeConverter.toDpSize(awaitPointerEventScope, j);
    }

    public static float getSizeHeight(AwaitPointerEventScope awaitPointerEventScope, long j) {
        return PointerSizeConverter.getSizeHeight(awaitPointerEventScope, j);
    }

    public static float floatToPxSize(AwaitPointerEventScope awaitPointerEventScope, float f) {
        return PointerSizeConverter.floatToPxSize(awaitPointerEventScope, f);
    }

    public static Rect toRect(AwaitPointerEventScope awaitPointerEventScope, DpRect dpRect) {
        return PointerSizeConverter.toRect(awaitPointerEventScope, dpRect);
    }

    public static long toSize(AwaitPointerEventScope awaitPointerEventScope, long j) {
        return PointerSizeConverter.toSize(awaitPointerEventScope, j);
    }

    public static long dpToSize(AwaitPointerEventScope awaitPointerEventScope, float f) {
        // Like toFloatFromSize, this goes to FontScaleUtils, here to dpToSp, and returns the
        // packed long that method gives.
        return FontScaleUtils.dpToSp(awaitPointerEventScope, f);
    }

    public static long floatToDpSize(AwaitPointerEventScope awaitPointerEventScope, float f) {
        return PointerSizeConverter.floatToDpSize(awaitPointerEventScope, f);
    }

    public static long intToSize(AwaitPointerEventScope awaitPointerEventScope, int i) {
        return PointerSizeConverter.intToSize(awaitPointerEventScope, i);
    }

    public static Object awaitBlockDelegate(AwaitPointerEventScope awaitPointerEventScope, long j, TwoArgFunction twoArgFunction, Continuation continuation) {
        return awaitBlock(awaitPointerEventScope, j, twoArgFunction, continuation);
    }

    public static Object awaitHandlerDelegate(AwaitPointerEventScope awaitPointerEventScope, long j, TwoArgFunction twoArgFunction, Continuation continuation) {
        return awaitHandler(awaitPointerEventScope, j, twoArgFunction, continuation);
    }

    /**
     * Follows the Kotlin default-argument bridge form: a non-null last argument marks a super call
     * and throws, and the lowest bit of mask i asks for the default pass. For example, i = 1
     * replaces the given pass with PointerEventPass.Main, while i = 0 keeps the caller's pass. The
     * result is whatever awaitPointerEvent returns for the continuation, which may be the
     * coroutine suspension marker.
     */
    public static Object awaitPointerEventDefaults(AwaitPointerEventScope awaitPointerEventScope, PointerEventPass pointerEventPass, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: awaitPointerEvent");
        }
        if ((i & 1) != 0) {
            pointerEventPass = PointerEventPass.Main;
        }
        return awaitPointerEventScope.awaitPointerEvent(pointerEventPass, continuation);
    }

    /**
     * Returns invoke's result directly; if the block suspends, that result is the suspension
     * marker and the continuation resumes it later.
     */
    public static <T> Object runAwaitBlock(AwaitPointerEventScope awaitPointerEventScope, long j, TwoArgFunction<? super AwaitPointerEventScope, ? super Continuation<? super T>, ? extends Object> twoArgFunction, Continuation<? super T> continuation) {
        return twoArgFunction.invoke(awaitPointerEventScope, continuation);
    }

    public static <T> Object runAwaitHandler(AwaitPointerEventScope awaitPointerEventScope, long j, TwoArgFunction<? super AwaitPointerEventScope, ? super Continuation<? super T>, ? extends Object> twoArgFunction, Continuation<? super T> continuation) {
        return twoArgFunction.invoke(awaitPointerEventScope, continuation);
    }
}

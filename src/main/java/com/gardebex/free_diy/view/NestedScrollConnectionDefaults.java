/*
 * Static default handlers for a Compose nested scroll connection that consume nothing: both scroll
 * phases report a zero Offset, and both fling phases report a boxed zero Velocity. The on-prefixed
 * entry points delegate to the plain ones, and the fling ones then delegate to the Impl methods,
 * so changing the Impl or scroll bodies changes every path.
 */
package com.gardebex.free_diy.view;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.unit.Velocity;

public final class NestedScrollConnectionDefaults {
    /**
     * The connection and continuation arguments are passed along but not read; the result is
     * returned directly rather than through the continuation.
     */
    public static Object postFling(NestedScrollConnection nestedScrollConnection, long j, long j2, CoroutineContinuation continuation) {
        return postFlingImpl(nestedScrollConnection, j, j2, continuation);
    }

    public static long postScroll(NestedScrollConnection nestedScrollConnection, long j, long j2, int i) {
        // The offered deltas and the source int are ignored, and returning zero consumes none of
        // the delta.
        return Offset.Companion.getZero_F1C5BW0();
    }

    public static Object preFling(NestedScrollConnection nestedScrollConnection, long j, CoroutineContinuation continuation) {
        return preFlingImpl(nestedScrollConnection, j, continuation);
    }

    public static long preScroll(NestedScrollConnection nestedScrollConnection, long j, int i) {
        return Offset.Companion.getZero_F1C5BW0();
    }

    public static Object onPostFling(NestedScrollConnection nestedScrollConnection, long j, long j2, CoroutineContinuation continuation) {
        return postFling(nestedScrollConnection, j, j2, continuation);
    }

    public static long onPostScroll(NestedScrollConnection nestedScrollConnection, long j, long j2, int i) {
        return postScroll(nestedScrollConnection, j, j2, i);
    }

    public static Object onPreFling(NestedScrollConnection nestedScrollConnection, long j, CoroutineContinuation continuation) {
        return preFling(nestedScrollConnection, j, continuation);
    }

    public static long onPreScroll(NestedScrollConnection nestedScrollConnection, long j, int i) {
        return preScroll(nestedScrollConnection, j, i);
    }

    public static Object postFlingImpl(NestedScrollConnection nestedScrollConnection, long j, long j2, CoroutineContinuation<? super Velocity> continuation) {
        return Velocity.box_impl(Velocity.Companion.getZero_9UxMQ8M());
    }

    public static Object preFlingImpl(NestedScrollConnection nestedScrollConnection, long j, CoroutineContinuation<? super Velocity> continuation) {
        return Velocity.box_impl(Velocity.Companion.getZero_9UxMQ8M());
    }
}

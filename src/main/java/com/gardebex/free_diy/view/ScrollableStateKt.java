/*
 * Helpers over a ScrollableState whose status checks ignore their argument: both scroll directions
 * report true, and scroll-in-progress and animating report false. The ...Now methods only delegate
 * to those checks. scroll$default fills in the default priority before calling the state's own
 * scroll.
 */
package com.gardebex.free_diy.view;

import kotlin.coroutines.Continuation;
import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.ScrollableState;

public final class ScrollableStateKt {
    public static final boolean getCanScrollForward(ScrollableState scrollableState) {
        return true;
    }

    public static final boolean getCanScrollBackward(ScrollableState scrollableState) {
        return true;
    }

    public static final boolean isScrollInProgress(ScrollableState scrollableState) {
        return false;
    }

    public static final boolean isAnimating(ScrollableState scrollableState) {
        return false;
    }

    // Bit 0 of the mask selects the default priority.
    public static Object scroll$default(ScrollableState scrollableState, MutatePriority mutatePriority, TwoArgFunction twoArgFunction, Continuation continuation, int i, Object obj) {
        // A non-null trailing argument marks a super call with default arguments, which this
        // helper refuses.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: scroll");
        }
        // e.g. a mask of 1 replaces the passed priority with MutatePriority.Default, while a mask
        // of 0 keeps the caller's value.
        if ((i & 1) != 0) {
            mutatePriority = MutatePriority.Default;
        }
        // The continuation is passed through unchanged, so the result may be the coroutine
        // suspension marker rather than a final value.
        return scrollableState.scroll(mutatePriority, twoArgFunction, continuation);
    }

    /**
     * Same result as getCanScrollForward, so true.
     */
    public static final boolean getCanScrollForwardNow(ScrollableState scrollableState) {
        return getCanScrollForward(scrollableState);
    }

    /**
     * Same result as getCanScrollBackward, so true.
     */
    public static final boolean getCanScrollBackwardNow(ScrollableState scrollableState) {
        return getCanScrollBackward(scrollableState);
    }

    /**
     * Same result as isScrollInProgress, so false.
     */
    public static final boolean isScrollInProgressNow(ScrollableState scrollableState) {
        return isScrollInProgress(scrollableState);
    }

    /**
     * Same result as isAnimating, so false.
     */
    public static final boolean isAnimatingNow(ScrollableState scrollableState) {
        return isAnimating(scrollableState);
    }
}

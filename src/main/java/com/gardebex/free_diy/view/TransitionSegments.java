/*
 * Tests whether a Compose transition segment goes from state a to state b by comparing both states
 * with Intrinsics.areEqual. The order matters, so the reversed pair does not match; matchesSegment
 * simply calls statesMatch.
 */
package com.gardebex.free_diy.view;

import androidx.compose.animation.core.Transition;

public final class TransitionSegments {
    public static boolean matchesSegment(Transition.Segment segment, Object a, Object b) {
        return statesMatch(segment, a, b);
    }

    public static boolean statesMatch(Transition.Segment segment, Object a, Object b) {
        return Intrinsics.areEqual(a, segment.getInitialState()) && Intrinsics.areEqual(b, segment.getTargetState());
    }
}

/*
 * Follows the Kotlin default-argument bridge convention. Bit 0 of mask i marks the priority as
 * omitted, and a non-null last argument signals a super call, which is rejected. Example: mask 1
 * replaces any passed priority with MutatePriority.Default, while mask 0 keeps the caller's value.
 */
package com.gardebex.free_diy.view;

import kotlin.coroutines.Continuation;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.foundation.MutatePriority;

/**
 * Calls {@code BasicTooltipState.show}, filling in the default mutate priority when requested.
 */
public final class TooltipShowHelper {
    public static Object show$default(BasicTooltipState basicTooltipState, MutatePriority mutatePriority, Continuation continuation, int i, Object obj) {
        if (obj == null) {
            if ((i & 1) != 0) {
                mutatePriority = MutatePriority.Default;
            }
            return basicTooltipState.show(mutatePriority, continuation);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: show");
    }
}

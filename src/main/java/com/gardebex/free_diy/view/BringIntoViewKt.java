/*
 * Applies a default-argument mask before calling the Compose requester's bringIntoView, so callers
 * can leave out the rect.
 */
package com.gardebex.free_diy.view;

import kotlin.coroutines.Continuation;
import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.ui.geometry.Rect;

public final class BringIntoViewKt {
    public static Object bringIntoView(BringIntoViewRequester bringIntoViewRequester, Rect rect, Continuation continuation, int i, Object obj) {
        // A non-null trailing argument marks a super call, which this helper refuses with an
        // exception.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: bringIntoView");
        }
        // Bit 0 set means the rect was left out, so null is passed and the requester uses the
        // whole bounds of its node.
        if ((i & 1) != 0) {
            rect = null;
        }
        return bringIntoViewRequester.bringIntoView(rect, continuation);
    }
}

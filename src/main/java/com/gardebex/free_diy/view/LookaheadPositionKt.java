/*
 * Static bridges to Compose's lookahead position query. One forwards all its arguments unchanged.
 * The other fills Kotlin default arguments from a bit mask and then calls the scope's own member.
 */
package com.gardebex.free_diy.view;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LookaheadScope;
import androidx.compose.ui.layout.LookaheadScopeKt;

public final class LookaheadPositionKt {
    public static long localLookaheadPositionOf(LookaheadScope lookaheadScope, LayoutCoordinates layoutCoordinates, LayoutCoordinates layoutCoordinates2, long j, boolean z) {
        return LookaheadScopeKt.localLookaheadPositionOf_Fgt4K4Q(lookaheadScope, layoutCoordinates, layoutCoordinates2, j, z);
    }

    public static long localLookaheadPositionOf$default(LookaheadScope lookaheadScope, LayoutCoordinates layoutCoordinates, LayoutCoordinates layoutCoordinates2, long j, boolean z, int i, Object obj) {
        // A non-null last argument marks a super call with default arguments, which this target
        // rejects.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: localLookaheadPositionOf-au-aQtc");
        }
        // Bit value 2 puts Offset zero in place of j and bit value 4 puts true in place of z; mask
        // 6 defaults both, and no other bits are checked.
        if ((i & 2) != 0) {
            j = Offset.Companion.getZero_F1C5BW0();
        }
        if ((i & 4) != 0) {
            z = true;
        }
        return lookaheadScope.localLookaheadPositionOf_au_aQtc(layoutCoordinates, layoutCoordinates2, j, z);
    }
}

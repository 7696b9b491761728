/*
 * Fills in defaults for the transformBy arguments selected by bits in mask, then forwards the call
 * to the scope; a non-null superMarker throws instead.
 */
package com.gardebex.free_diy.view;

import androidx.compose.foundation.gestures.TransformScope;
import androidx.compose.ui.geometry.Offset;

public final class TransformByDefaultsKt {
    public static void transformBy(TransformScope transformScope, float zoom, long pan, float rotation, int mask, Object superMarker) {
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: transformBy-d-4ec7I");
        }
        // Bit 1 resets zoom to 1, bit 2 resets pan to the zero Offset and bit 4 resets rotation to
        // 0, so mask 5 keeps only the given pan.
        if ((mask & 1) != 0) {
            zoom = 1.0f;
        }
        if ((mask & 2) != 0) {
            pan = Offset.Companion.getZero_F1C5BW0();
        }
        if ((mask & 4) != 0) {
            rotation = 0.0f;
        }
        transformScope.transformBy_d_4ec7I(zoom, pan, rotation);
    }
}

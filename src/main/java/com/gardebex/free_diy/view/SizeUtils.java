/*
 * Compose helpers. One turns a dp value into a height modifier through toRealDp. The other appends
 * a Dp's text form followed by a suffix to a StringBuilder. As a ConfigInitializer, the class
 * creates an empty LinkedHashMap.
 */
package com.gardebex.free_diy.view;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.gardebex.ad_common.compose_base.ComposeUtilKt;

import java.util.LinkedHashMap;

public final class SizeUtils implements ConfigInitializer {
    public static final Modifier heightModifier(float heightDp, Composer composer, int $changed, Modifier.Companion companion) {
        return ComposeSizes.height_3ABfNKs(companion, ComposeUtilKt.toRealDp(heightDp /* Dp.constructor-impl is the identity on float */, composer, $changed));
    }

    public static final void appendDp(StringBuilder $this$appendDp, String $this$unaryPlus, float value) {
        // Dp.toString-impl, which Java can't name: "Dp.Unspecified" for NaN, else "<value>.dp".
        $this$appendDp.append((Object) (Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp"));
        // The suffix follows the dp text. For example, value 4 with suffix "x" appends "4.0.dpx",
        // and NaN with "x" appends "Dp.Unspecified" followed by "x".
        $this$appendDp.append($this$unaryPlus);
    }

    @Override
    public Object create() {
        // Returns a new, insertion-ordered map on every call, so callers never share one.
        return new LinkedHashMap();
    }
}

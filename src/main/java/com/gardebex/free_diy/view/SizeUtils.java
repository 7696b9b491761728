package com.gardebex.free_diy.view;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.gardebex.ad_common.compose_base.ComposeUtilKt;

import java.util.LinkedHashMap;

/**
 * Helpers for Compose sizing, plus a map factory for ConfigInitializer.
 */
public final class SizeUtils implements ConfigInitializer {
    /**
     * The dp value passes through toRealDp before height is applied, so the final height may
     * differ from heightDp.
     */
    public static final Modifier heightModifier(float heightDp, Composer composer, int $changed, Modifier.Companion companion) {
        return SizeKt.height_3ABfNKs(companion, ComposeUtilKt.toRealDp(Dp.constructor_impl(heightDp), composer, $changed));
    }

    /**
     * Appends the dp text first and the suffix after it, for example a value of 8 then "+".
     */
    public static final void appendDp(StringBuilder $this$appendDp, String $this$unaryPlus, float value) {
        $this$appendDp.append((Object) Dp.toString_impl(value));
        $this$appendDp.append($this$unaryPlus);
    }

    @Override
    public Object create() {
        return new LinkedHashMap();
    }
}

/*
 * Small static helpers for Compose and string code. Each one wraps a single library call so
 * callers stay short.
 */
package com.gardebex.free_diy.view;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.gardebex.ad_common.compose_base.ComposeUtilKt;

public final class ComposeHelpers2 {

    /**
     * Creates a canceller for the given scope and stores it as the composer's remembered value
     * before returning it.
     */
    public static CompositionScopedCoroutineScopeCanceller rememberCanceller(CoroutineScopeHandle scope, Composer composer) {
        CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(scope);
        composer.updateRememberedValue(canceller);
        return canceller;
    }

    /**
     * Converts size to Dp and scales it through toRealDp to use as the height. The raw px argument
     * is passed as the width.
     */
    public static Modifier sizeModifier(float size, Composer composer, int index, Modifier.Companion companion, float px) {
        float dp = Dp.constructor_impl(size);
        float dpValue = ComposeUtilKt.toRealDp(dp, composer, index);
        return SizeKt.size_VpY3zN4(companion, px, dpValue);
    }

    public static String appendToString(StringBuilder sb, boolean bool, char c) {
        sb.append(bool);
        sb.append(c);
        return sb.toString();
    }

    /**
     * For example, a=2 and b=3 invoke the callback with 5; an int overflow wraps around.
     */
    public static void invokeSum(int a, int b, IntCallback function) {
        int sum = a + b;
        function.invoke(sum);
    }
}

/*
 * Collects unrelated static helpers: hash mixing, a Compose size modifier and string appending.
 * The class also acts as a Gson object constructor that supplies TreeMap instances.
 */
package com.gardebex.free_diy.view;

import com.google.gson.internal.ObjectConstructor;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;

import com.gardebex.ad_common.compose_base.ComposeUtilKt;

import java.util.TreeMap;

public final class ModifierHelper implements ObjectConstructor {
    @Override
    public Object construct() {
        return new TreeMap();
    }

    /**
     * Long.hashCode folds the high and low 32 bits with XOR. For example, base 3, value 31 and
     * hash 5 give (5+3)*31 = 248. The int product wraps on overflow.
     */
    public static int hashCombine(int base, int value, long hash) {
        return ((Long.hashCode(hash) + base) * value);
    }

    /**
     * Converts size through toRealDp with the caller's composer and changed flags, then applies
     * the result as the modifier's size.
     */
    public static Modifier sizeModifier(float size, Composer composer, int changed, Modifier.Companion modifier) {
        return ComposeSizes.size_3ABfNKs(modifier, ComposeUtilKt.toRealDp(size /* Dp.constructor-impl is the identity on float */, composer, changed));
    }

    public static void verifyAndThrow(StringFromBytesHelper instance, byte[] input, byte[] signature) {
        instance.getClass();
        Intrinsics.checkNotNull(StringFromBytesHelper.decode(input, signature));
        throw null;
    }

    /**
     * Appends in argument order. A null string is appended as the text "null".
     */
    public static void appendAll(StringBuilder builder, String value, String value2, String value3, String value4) {
        builder.append(value);
        builder.append(value2);
        builder.append(value3);
        builder.append(value4);

    }
}

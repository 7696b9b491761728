/*
 * Small static helpers. One records a Dp-boxed property in an inspector value sequence and returns
 * the inspector's properties. The others join a number and strings through a StringBuilder.
 */
package com.gardebex.free_diy.view;

import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.unit.Dp;

public final class InspectorKt {
    public static ValueElementSequence addDpProperty(float value, ValueElementSequence valueElementSequence, String str, InspectorInfo inspectorInfo) {
        valueElementSequence.set(str, Dp.box_impl(value));
        return inspectorInfo.getProperties();
    }

    /**
     * The string comes first, so concatLong(5, "id=") gives "id=5".
     */
    public static String concatLong(long j, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(j);
        return sb.toString();
    }

    /**
     * Appends in argument order: 3, "x", "y", "z" adds "3xyz".
     */
    public static void appendAll(StringBuilder sb, int i, String str, String str2, String str3) {
        sb.append(i);
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
    }
}

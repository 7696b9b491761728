/*
 * Small static helpers for offset arithmetic, string building and inspector properties.
 */
package com.gardebex.free_diy.view;

import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;

public final class InspectorUtils {
    public static int combineOffsets(int nameEnd, int valueEnd, int componentEnd, int firstInput) {
        // For example, (10, 5, 3, 2) gives 10 + 5 - 3 - 2 = 10.
        return nameEnd + valueEnd - componentEnd - firstInput;
    }

    public static int appendAndTransform(StringBuilder work, String first, String second, Codecs.StringCodec decoder) {
        // Appends to the caller's builder. Any earlier contents are decoded too, and the appended
        // text stays there afterwards.
        work.append(first);
        work.append(second);
        return decoder.decode(work.toString());
    }

    public static ValueElementSequence addBooleanProperty(boolean value, ValueElementSequence props, String name, InspectorInfo info) {
        props.set(name, value);
        // Returns info's properties, which need not be the props sequence just written.
        return info.getProperties();
    }

    public static String concatToString(Object lhs, String rhs) {
        // rhs comes first, so ("a", "b") gives "ba".
        return new StringBuilder(rhs).append(lhs).toString();
    }

    public static String appendIndexAndChar(String base, int index, char c) {
        // For example, ("x", 3, 'y') gives "x3y".
        return new StringBuilder(base).append(index).append(c).toString();
    }

    public static StringBuilder newStringBuilder(String str) {
        return new StringBuilder().append(str);
    }
}

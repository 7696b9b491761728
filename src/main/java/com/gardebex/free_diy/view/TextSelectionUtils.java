package com.gardebex.free_diy.view;


public final class TextSelectionUtils {
    /**
     * Returns (f - f2) * f3 + f4; for example, (5 - 1) * 2 + 3 = 11.
     */
    public static float scaleOffset(float f, float f2, float f3, float f4) {
        return (f - f2) * f3 + f4;
    }

    public static String appendFloatAndChar(StringBuilder sb, float f, char c) {
        sb.append(f);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Applies the two pairs in order and then returns a new, empty builder, not one built from the
     * pairs.
     */
    public static StringBuilder applyTwoPairs(IntPairSink sink, int i, int i2, int i3, int i4) {
        sink.put(i, i2);
        sink.put(i3, i4);
        return new StringBuilder();
    }
}

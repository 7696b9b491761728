package com.gardebex.free_diy.view;

import androidx.compose.foundation.text.input.internal.selection.TextFieldPreparedSelection;
import androidx.compose.foundation.text.input.internal.selection.TextFieldPreparedSelectionState;

public final class TextSelectionUtils {
    /**
     * Returns (f - f2) * f3 + f4; for example, (5 - 1) * 2 + 3 = 11.
     */
    public static float scaleOffset(float f, float f2, float f3, float f4) {
        return (f - f2) * f3 + f4;
    }

    /**
     * Clears the cached x in the first selection's state, then returns the text length of the
     * second. Compose keeps the state private (no getter), so it is read by reflection; the text
     * is the initial value's.
     */
    public static int resetCacheAndLength(TextFieldPreparedSelection textFieldPreparedSelection, TextFieldPreparedSelection textFieldPreparedSelection2) {
        try {
            java.lang.reflect.Field state = TextFieldPreparedSelection.class.getDeclaredField("textPreparedSelectionState");
            state.setAccessible(true);
            ((TextFieldPreparedSelectionState) state.get(textFieldPreparedSelection)).resetCachedX();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return textFieldPreparedSelection2.getInitialValue().length();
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

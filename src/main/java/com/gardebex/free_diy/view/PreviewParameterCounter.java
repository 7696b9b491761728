/*
 * Counts the values of a Compose preview parameter provider by walking its sequence once; size
 * simply calls count.
 */
package com.gardebex.free_diy.view;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import java.util.Iterator;

public final class PreviewParameterCounter {
    public static int size(PreviewParameterProvider provider) {
        return count(provider);
    }

    /**
     * Returns the number of elements in the sequence.
     *
     */
    public static int count(PreviewParameterProvider provider) {
        kotlin.sequences.Sequence values = provider.getValues();
        Intrinsics.checkNotNullParameter(values, "<this>");
        int count = 0;
        Iterator iterator = values.iterator();

        while (iterator.hasNext()) {
            iterator.next();
            ++count;
            // Past Integer.MAX_VALUE the increment wraps to a negative number, so a longer
            // sequence throws instead of returning a wrong count.
            if (count < 0) {
                throw new ArithmeticException("Count overflow has happened.");
            }
        }

        return count;
    }
}

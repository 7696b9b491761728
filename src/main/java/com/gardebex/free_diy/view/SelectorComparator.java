/*
 * Compares two objects by running a list of selectors in order and returning the first non-zero
 * comparison of the selected values.
 */
package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function1;
import java.util.Comparator;

public final class SelectorComparator implements Comparator {
        public final Function1[] selectors;

        public SelectorComparator(Function1[] selectors) {
            this.selectors = selectors;
        }

        @Override
        public final int compare(Object first, Object second) {
            Intrinsics.checkNotNullParameter(this.selectors, "$selectors");
            int i = 0;
            // Example: with selectors (name, age), the pairs (Ann, 30) and (Ann, 25) tie on name,
            // so the age comparison is returned. With no selectors, or when every selector ties,
            // the result is 0.
            for (Function1 selector : this.selectors) {
                int compareNullable = Analytics.compareNullable((Comparable) selector.invoke(first), (Comparable) selector.invoke(second));
                if (compareNullable != 0) {
                    return compareNullable;
                }
                i = compareNullable;
            }
            return i;
        }
    }

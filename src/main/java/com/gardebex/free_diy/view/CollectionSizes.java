/*
 * Reports how many elements an iterable holds: a collection's own size, or a fixed 10 for any
 * other iterable.
 */
package com.gardebex.free_diy.view;

import java.util.Collection;

public class CollectionSizes extends CollectionUtils {

        public static int sizeOf(Iterable iterable) {
            Intrinsics.checkNotNullParameter(iterable, "<this>");
            return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
        }
    }

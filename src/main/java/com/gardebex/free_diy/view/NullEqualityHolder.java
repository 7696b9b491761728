/*
 * Final class whose equals and hashCode both throw NullPointerException on any call, so its
 * instances can't be compared or hashed.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.Nullable;

public final class NullEqualityHolder {
        @Override
        public final boolean equals(@Nullable Object obj) {
            throw null;
        }

        @Override
        public final int hashCode() {
            throw null;
        }
    }

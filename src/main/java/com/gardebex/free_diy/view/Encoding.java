/*
 * Value object wrapping a non-null name. Equality, hashing and the text form depend only on that
 * name, so two instances with equal names behave as the same map key.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Encoding {
    public final String name;

    public Encoding(@NonNull String str) {
        // Null is checked at runtime because the annotation alone does not stop Java callers from
        // passing it.
        if (str == null) {
            throw new NullPointerException("name is null");
        }
        this.name = str;
    }

    @Override // java.lang.Object
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) obj).name);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The name's hash is XORed with a constant, which stays consistent with equals because
        // both use only the name.
        return this.name.hashCode() ^ 1000003;
    }

    @Override // java.lang.Object
    @NonNull
    public final String toString() {
        return FinishedArtworkChecker.concat(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}

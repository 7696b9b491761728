/*
 * Immutable value holding an optional invite code string. Two instances are equal when their codes
 * are equal, two nulls included, and the hash and string forms follow the same field.
 */
package com.gardebex.free_diy.view;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class InvitedCode {
    public final String code;

    public InvitedCode() {
        this(null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InvitedCode)) {
            return false;
        }
        return Intrinsics.areEqual(this.code, ((InvitedCode) other).code);
    }

    @Override
    public final int hashCode() {
        String code = this.code;
        // A null code hashes to 0, which matches equals treating two null codes as equal.
        return code == null ? 0 : code.hashCode();
    }

    @Override
    public final String toString() {
        return FinishedArtworkChecker.appendAll(new StringBuilder("InvitedCode(code="), this.code, ")");
    }

    public InvitedCode(String code) {
        this.code = code;
    }
}

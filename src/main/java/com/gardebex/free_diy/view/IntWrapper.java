/*
 * Immutable holder for one int with value semantics: equality and hash code depend only on data,
 * so two wrappers of 5 are equal and both hash to 5.
 */
package com.gardebex.free_diy.view;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class IntWrapper {
    public final int data;

    public IntWrapper(int data) {
        this.data = data;
    }

    @Override
    public final String toString() {
        return "IntWrapper(data=" + data + ")";
    }

    @Override
    public final int hashCode() {
        return data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so this instanceof test accepts only IntWrapper itself.
        if (!(other instanceof IntWrapper)) {
            return false;
        }
        IntWrapper wrapper = (IntWrapper) other;
        return data == wrapper.data;
    }
}

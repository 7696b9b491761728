/*
 * CountProvider that returns the value given at construction on every getCount call.
 */
package com.gardebex.free_diy.view;

public final class ConstantIntProvider implements CountProvider {
    public final int value;

    public ConstantIntProvider(int i) {
        this.value = i;
    }

    @Override
    public final int getCount() {
        return this.value;
    }
}

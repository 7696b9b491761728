/*
 * An immutable holder that copies its one string value from a mutable Builder when it is
 * constructed.
 */
package com.gardebex.free_diy.view;

public final class Settings2 {

    public final String value;

    public Settings2(Settings2.Builder builder) {
        this.value = builder.value;
    }

    public static final class Builder {
        public String value;
    }
}

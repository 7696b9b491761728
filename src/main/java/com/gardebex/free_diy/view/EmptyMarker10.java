/*
 * A stateless marker with a shared INSTANCE. Every instance equals every other one and hashes to
 * the class's hash, so new instances and INSTANCE can be used in place of each other.
 */
package com.gardebex.free_diy.view;

public final class EmptyMarker10 extends MarkerBase {
    public static final EmptyMarker10 INSTANCE = new EmptyMarker10();

    @Deprecated
    public EmptyMarker10() {
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof EmptyMarker10;
    }

    @Override
    public final int hashCode() {
        return EmptyMarker10.class.hashCode();
    }
}

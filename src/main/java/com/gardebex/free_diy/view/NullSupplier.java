package com.gardebex.free_diy.view;

/**
 * The empty delegate of a LazyProvider (its UNINITIALIZED value): it supplies null until the real
 * delegate is provided in its place.
 */
public final class NullSupplier implements ValueProvider<Object> {

    @Override
    public Object get() {
        return null;
    }
}

/*
 * An interface with a single method that returns an untyped value on demand.
 */
package com.gardebex.free_diy.view;

public interface ValueSupplier {

     Object get();
}

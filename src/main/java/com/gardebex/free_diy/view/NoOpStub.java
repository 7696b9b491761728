/*
 * Exposes one shared AdPageCallback subclass instance that adds no members of its own.
 */
package com.gardebex.free_diy.view;

public final class NoOpStub extends AdPageCallback {
   public static final NoOpStub INSTANCE = new NoOpStub();
}

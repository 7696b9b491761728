/*
 * Implements ObjectHandler for Object and declares nothing beyond what the interface supplies.
 */
package com.gardebex.free_diy.view;

public final class NoOpObjectHandler implements ObjectHandler<Object> {
}

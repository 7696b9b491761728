/*
 * Declares a final class implementing GenericMarker with Object as its type argument, adding no
 * members.
 */
package com.gardebex.free_diy.view;

public final class ObjectCallbackStub implements GenericMarker<Object> {
}

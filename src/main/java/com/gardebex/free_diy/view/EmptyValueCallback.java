/*
 * Bodiless implementation of TypedMarker over Object, adding no members.
 */
package com.gardebex.free_diy.view;

public final class EmptyValueCallback implements TypedMarker<Object> {
}

/*
 * An implementation of HandlerContract for Object that declares no members of its own.
 */
package com.gardebex.free_diy.view;

public final class ObjectHandler implements HandlerContract<Object> {
}

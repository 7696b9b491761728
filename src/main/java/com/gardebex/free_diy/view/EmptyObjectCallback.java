/*
 * Implements ChannelFlow for Object and declares no members of its own.
 */
package com.gardebex.free_diy.view;

public final class EmptyObjectCallback implements ChannelFlow<Object> {
}

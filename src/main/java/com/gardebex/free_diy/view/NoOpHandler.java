/*
 * Implements ChannelFlow over Object and declares no members of its own.
 */
package com.gardebex.free_diy.view;

public final class NoOpHandler implements ChannelFlow<Object> {
}

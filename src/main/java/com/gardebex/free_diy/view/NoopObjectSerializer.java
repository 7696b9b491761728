/*
 * Declares a final ChannelFlow over Object with no members of its own.
 */
package com.gardebex.free_diy.view;

public final class NoopObjectSerializer implements ChannelFlow<Object> {
}

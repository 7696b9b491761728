/*
 * Declares a ValueCodec for Long values, with no members of its own.
 */
package com.gardebex.free_diy.view;

public final class LongSerializer implements ValueCodec<Long> {
}

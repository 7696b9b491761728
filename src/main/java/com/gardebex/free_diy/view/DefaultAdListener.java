package com.gardebex.free_diy.view;

/**
 * Adds no behaviour of its own beyond AdListener2.
 */
public final class DefaultAdListener extends AdListener2 {
}

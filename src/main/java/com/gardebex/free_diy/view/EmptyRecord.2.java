package com.gardebex.free_diy.view;

/**
 * Holds no state or behaviour.
 */
public final class EmptyRecord {
}

package com.gardebex.free_diy.view;

/**
 * Holds no members.
 */
public final class UtilityHolder {
}

package com.gardebex.free_diy.view;

/**
 * Has no members; instances carry no state.
 */
public final class EmptyPlaceholder {
}

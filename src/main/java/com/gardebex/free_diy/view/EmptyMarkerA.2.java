package com.gardebex.free_diy.view;

/**
 * Has no members; only the type itself is shown.
 */
public final class EmptyMarkerA {}

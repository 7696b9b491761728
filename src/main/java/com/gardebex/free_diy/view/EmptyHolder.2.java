package com.gardebex.free_diy.view;

/**
 * Has no members.
 */
public final class EmptyHolder {}

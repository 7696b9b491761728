/*
 * Declares no members, so instances carry no state or behavior.
 */
package com.gardebex.free_diy.view;

public final class EmptyHolderA2 {}

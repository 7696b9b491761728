/*
 * Empty final class with no members and no behaviour.
 */
package com.gardebex.free_diy.view;

public final class Placeholder9 {}

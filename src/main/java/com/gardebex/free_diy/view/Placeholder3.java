/*
 * Empty final class with no members or behaviour.
 */
package com.gardebex.free_diy.view;

public final class Placeholder3 {}

/*
 * Final class with no members, so it carries no state or behaviour.
 */
package com.gardebex.free_diy.view;

public final class EmptyMarker4 {}

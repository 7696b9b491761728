/*
 * Declares an empty interface; interfaces are implicitly abstract, so it has no members and serves
 * only as a type tag.
 */
package com.gardebex.free_diy.view;

public abstract interface ScreenMarker {}

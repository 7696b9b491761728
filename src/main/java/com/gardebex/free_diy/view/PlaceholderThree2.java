/*
 * An empty final class that declares no members.
 */
package com.gardebex.free_diy.view;

public final class PlaceholderThree2 {}

/*
 * Empty final class with no members, state or behavior.
 */
package com.gardebex.free_diy.view;

public final class EmptyMarkerB {
}

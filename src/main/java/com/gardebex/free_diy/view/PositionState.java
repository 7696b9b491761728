/*
 * Holds a row and a column that start at -1 and two flags; all four are volatile, so a write on
 * one thread is seen by reads on others.
 */
package com.gardebex.free_diy.view;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class PositionState {
    public volatile int lastRow = -1;
    public volatile int lastColumn = -1;
    public volatile boolean loaded;
    public volatile boolean ready;
}

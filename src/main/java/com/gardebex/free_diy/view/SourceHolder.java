/*
 * A listener that only holds the TaskSource given to its constructor.
 */
package com.gardebex.free_diy.view;

public final class SourceHolder implements TaskRegistry.Listener {
    public final TaskSource source;

    public SourceHolder(TaskSource source) {
        this.source = source;
    }
}

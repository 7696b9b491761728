/*
 * Behaves as a CancellableJob for the given host but reports itself as never cancellable.
 */
package com.gardebex.free_diy.view;

public final class NonCancellableJob extends CancellableJob {
    public NonCancellableJob(JobHost host) {
        super(host);
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }
}

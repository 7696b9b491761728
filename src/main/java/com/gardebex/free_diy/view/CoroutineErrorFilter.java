/*
 * Child job whose childCancelled returns false, so a failing child does not cancel this job or its
 * parent.
 */
package com.gardebex.free_diy.view;

public final class CoroutineErrorFilter extends kotlinx.coroutines.JobImpl {
    public CoroutineErrorFilter(kotlinx.coroutines.Job parent) {
        super(parent);
    }

    @Override
    public final boolean childCancelled(Throwable th) {
        return false;
    }
}

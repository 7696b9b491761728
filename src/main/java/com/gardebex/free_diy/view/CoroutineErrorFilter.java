package com.gardebex.free_diy.view;

/**
 * Job that refuses all failures passed to G by returning false.
 */
public final class CoroutineErrorFilter extends CoroutineJobBase {
    public CoroutineErrorFilter(kotlinx.coroutines.Job parent) {
        super(parent);
    }

    @Override
    public final boolean G(Throwable th) {
        return false;
    }
}

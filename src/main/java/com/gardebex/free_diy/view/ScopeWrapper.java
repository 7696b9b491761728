/*
 * ActiveJob that returns the ActiveCompletable it was built with and reports isActive as false on
 * every call.
 */
package com.gardebex.free_diy.view;

public final class ScopeWrapper implements ActiveJob {
    public final ActiveCompletable scope;

    public ScopeWrapper(ActiveCompletable activeCompletable) {
        this.scope = activeCompletable;
    }

    @Override
    public final ActiveCompletable getScope() {
        return this.scope;
    }

    @Override
    public final boolean isActive() {
        return false;
    }
}

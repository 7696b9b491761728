/*
 * Child task that tracks one-time initialisation. Construction increments the parent's registered
 * count; a successful initialize marks the parent and sets the flag. checkInitialized throws until
 * that has happened.
 */
package com.gardebex.free_diy.view;

public abstract class DeferredInitializer extends ChildTask {
    public boolean initialized;

    public DeferredInitializer(NullChecks nullChecks) {
        super(nullChecks);
        parent.registeredCount++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // Only a false return from onInitialize counts as success. A true return leaves the flag
        // unset, so initialize can be called again.
        if (!onInitialize()) {
            parent.markInitialized();
            this.initialized = true;
        }
    }

    public abstract boolean onInitialize();
}

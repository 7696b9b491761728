/*
 * A fixed ActiveJob state that holds only an active flag and has no scope. toString renders
 * Empty{Active} or Empty{New}, depending on that flag.
 */
package com.gardebex.free_diy.view;

public final class EmptyState implements ActiveJob {

    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public final ActiveCompletable getScope() {
        // There is never a scope, so callers always get null.
        return null;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Empty{");
        sb.append(this.active ? "Active" : "New");
        sb.append('}');
        return sb.toString();
    }
}

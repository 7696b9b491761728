package com.gardebex.free_diy.view;

import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

/**
 * The remote-config task and component callbacks that the decompiler had folded into MultiCallback (its target
 * field), kept here as written; they read the library's obfuscated internals, so they stay off the build.
 */
public final class RemoteConfigComponentCallback implements TaskContinuation, ContainerComponentFactory {
    public final Object target;

    public RemoteConfigComponentCallback(Object target) {
        this.target = target;
    }

    @Override
    public ErrorHandler continueWith(Object target) {
        // Wraps target in an already-completed task.
        return Tasks.forResult((com.google.firebase.remoteconfig.internal.c.a_2) this.target);
    }

    @Override
    public Object create(ComponentContext componentContext) {
        // Builds the component from target, which must be a Qualified.
        return RemoteConfigRegistrar.a((Qualified) target, componentContext);
    }
}

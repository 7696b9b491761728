package com.telbelix.vick.base.kotlin_databinding.ext;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.gardebex.free_diy.view.kw0;
import com.gardebex.free_diy.view.pr2;
import com.gardebex.free_diy.view.Intrinsics;

public final class LifecycleDestroyObserver implements LifecycleEventObserver {
    public final kw0<pr2> destroyAction;

    public LifecycleDestroyObserver(kw0<pr2> destroy) {
        Intrinsics.f(destroy, "destroy");
        this.destroyAction = destroy;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Intrinsics.f(source, "source");
        Intrinsics.f(event, "event");
        // Tests the state rather than the event. The observer removes itself, so the action runs
        // at most once per owner.
        if (source.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            this.destroyAction.invoke();
            source.getLifecycle().removeObserver(this);
        }
    }
}

/*
 * Wraps an observer for lifecycle-bound observation and removes itself when its owner is
 * destroyed. The constructor registers the wrapper on the owner's lifecycle, so ON_DESTROY reaches
 * onDestroy. onDestroy detaches the wrapper from that lifecycle and asks the LiveData to remove
 * the raw observer, which BusLiveData maps back to this wrapper.
 */
package com.telbelix.vick.livedata;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

import com.gardebex.free_diy.view.Intrinsics;

public final class BusLifecycleObserver<T> extends BaseBusObserverWrapper<T> implements LifecycleObserver {
    public final LifecycleOwner owner;
    public BusLifecycleObserver(LifecycleOwner lifecycleOwner, BusLiveData<T> busLiveData, Observer<? super T> observer) {
        super(observer, busLiveData);
        Intrinsics.checkNotNullParameter(lifecycleOwner, "mOwner");
        Intrinsics.checkNotNullParameter(busLiveData, "liveData");
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.owner = lifecycleOwner;
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override // com.telbelix.vick.livedata.BaseBusObserverWrapper
    public final boolean isOwnedBy(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        // BusLiveData.removeObservers uses this check to pick which wrappers belong to an owner.
        return Intrinsics.areEqual(this.owner, lifecycleOwner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        this.owner.getLifecycle().removeObserver(this);
        liveData.removeObserver(observer);
    }

}

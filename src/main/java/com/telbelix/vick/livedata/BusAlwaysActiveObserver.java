/*
 * Wraps an observer registered through observeForever; it is not attached to any lifecycle, so it
 * stays until removed through BusLiveData.removeObserver.
 */
package com.telbelix.vick.livedata;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Observer;

import com.gardebex.free_diy.view.Intrinsics;

public final class BusAlwaysActiveObserver<T> extends BaseBusObserverWrapper<T> implements LifecycleObserver {
    public BusAlwaysActiveObserver(BusLiveData<T> busLiveData, Observer<? super T> observer) {
        super(observer, busLiveData);
        Intrinsics.checkNotNullParameter(busLiveData, "liveData");
        Intrinsics.checkNotNullParameter(observer, "observer");
    }
}

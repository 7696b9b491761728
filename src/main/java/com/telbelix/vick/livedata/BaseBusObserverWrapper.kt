/*
 * Wraps an observer so it only receives values set after the wrapper was created, by reading the
 * bus's version reflectively at construction and comparing it on each change.
 */
package com.telbelix.vick.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

open class BaseBusObserverWrapper<T> constructor(
    mObserver: Observer<in T>,
    mLiveData: BusLiveData<T>
) :
    Observer<T> {
    @JvmField protected val liveData: BusLiveData<T>
    @JvmField protected val observer: Observer<in T>
    private val startVersion: Int

    init {
        observer = mObserver
        liveData = mLiveData
        startVersion = mLiveData.versionMethod.invoke(mLiveData) as Int
    }

    /**
     * 自定义处理分发消息
     * @param [lifecycleOwner]
     * @return [Boolean]
     */
    open fun isOwnedBy(lifecycleOwner: LifecycleOwner): Boolean {
        return false
    }

    final override fun onChanged(o: T) {
        // Example: a wrapper made at version 3 drops a callback at version 3, and forwards one
        // once a new value raises the version to 4.
        if (startVersion >= liveData.versionMethod.invoke(liveData) as Int) {
            return
        }
        observer.onChanged(o)
    }
}

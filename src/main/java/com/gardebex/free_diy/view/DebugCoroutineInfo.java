/*
 * Holds the volatile debug state of one coroutine: its state text, the thread last seen running
 * it, and a weakly held last observed frame.
 */
package com.gardebex.free_diy.view;

import java.lang.ref.WeakReference;

public final class DebugCoroutineInfo {
    public volatile WeakReference<ObservedFrame> _lastObservedFrame;
    public volatile String _state;
    public volatile Thread lastObservedThread;

    public final kotlin.coroutines.CoroutineContext getContext() {
        throw null;
    }

    @Override
    public final String toString() {
        return "DebugCoroutineInfo(state=" + this._state + ",context=" + getContext() + ")";
    }
}

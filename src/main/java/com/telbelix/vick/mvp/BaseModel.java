/*
 * Base model that observes a lifecycle only to detach itself on ON_DESTROY, so the owner's
 * lifecycle stops holding it.
 */
package com.telbelix.vick.mvp;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.gardebex.free_diy.view.Intrinsics;
import com.gardebex.free_diy.view.Marker3;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** M/Model的基类*/
public class BaseModel implements Marker3, LifecycleObserver {

    public BaseModel(File file) {}

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        lifecycleOwner.getLifecycle().removeObserver(this);
    }

    /**
     * Bit 0 of i set means the file argument is replaced by null; the no-arg constructor passes 1,
     * which ends in BaseModel(null). The primary constructor does not store the file.
     */
    public BaseModel(File file, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : file);
    }

    public BaseModel() { this(null, 1, null); }

}

/*
 * Generic WeakReference whose two-argument constructor registers it with the given ReferenceQueue,
 * which receives it once the referent is cleared.
 */
package com.gardebex.free_diy.view;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class TypedWeakReference<T> extends WeakReference<T> {
    public TypedWeakReference(Object obj, ReferenceQueue referenceQueue) {
        super((T) obj, referenceQueue);
    }

    public TypedWeakReference() {
        super(null);
        throw null;
    }
}

/*
 * Holds one shared set of registry listeners and hands it out only as a read-only view.
 */
package com.gardebex.free_diy.view;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ObserverRegistry {
    public static volatile ObserverRegistry instance;
    public final HashSet listeners = new HashSet();

    public final Set<RegistryListener> getListeners() {
        Set unmodifiableSet;
        HashSet hashSet = this.listeners;
        synchronized (hashSet) {
            // The lock covers only the creation of the view. The view still reflects later changes
            // to the set, so callers iterating it need their own synchronization.
            unmodifiableSet = Collections.unmodifiableSet(hashSet);
        }
        return unmodifiableSet;
    }
}

/*
 * Each get call returns a new FragmentLifecycleForRxLifecycle, while SingletonHolder keeps the one
 * shared provider instance that hands them out.
 */
package com.gardebex.free_diy.view;

import com.telbelix.vick.integration.lifecycle.FragmentLifecycleForRxLifecycle;

public final class FragmentLifecycleForRxLifecycleProvider implements DaggerProvider {
    @Override
    public final Object get() {
        return new FragmentLifecycleForRxLifecycle();
    }

    public static final class SingletonHolder {
	    public static final FragmentLifecycleForRxLifecycleProvider INSTANCE=new FragmentLifecycleForRxLifecycleProvider();
    }
}

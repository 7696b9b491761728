/*
 * Supplies objects by kind from one source. Kind 0 wraps the shared cache value in a new
 * CacheHolder, kind 1 builds the three create-screen fragments, and any other kind returns an
 * empty list.
 */
package com.gardebex.free_diy.view;

import com.melritor.ui.fragment.CreateCanvasFragment;
import com.melritor.ui.fragment.CreateCompleteFragment;
import com.melritor.ui.fragment.CreateInProgressFragment;

import java.util.ArrayList;
import java.util.Objects;

public final class FragmentListFactory implements DaggerProvider<Object> {

    public final int kind;
    public final Object source;

    public FragmentListFactory(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    public final Object get() {
        switch (this.kind) {
            case 0: {
                CacheHolder result = new CacheHolder();
                result.store = ((AppComponent.SharedCacheProvider)this.source).get();
                return result;
            }
            case 1: {
                UtilityDispatcher instance = (UtilityDispatcher)this.source;
                Objects.requireNonNull(instance);
                // Each call makes a fresh list of new fragments, in the order in-progress,
                // complete, canvas.
                ArrayList<Object> list = new ArrayList<Object>();
                list.add(new CreateInProgressFragment());
                list.add(new CreateCompleteFragment());
                list.add(new CreateCanvasFragment());
                return list;
            }
            default:
                ((UtilityDispatcher)this.source).getClass();
                return new ArrayList();
        }
    }
}

/*
 * Dagger provider whose kind decides what each get call builds: a new empty ArrayList, or a
 * LinearLayoutManager on the Application taken from the wrapped provider.
 */
package com.gardebex.free_diy.view;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import javax.inject.Provider;

public final class LayoutManagerFactory implements DaggerProvider {
    public final int kind;
    public final Object source;

    public LayoutManagerFactory(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new ArrayList<>();
            case 1:
                // Kind 1 requires source to be a DaggerProvider that yields an Application;
                // orientation 1 is vertical and the layout is not reversed.
                Application application = (Application) ((DaggerProvider) this.source).get();
                return new LinearLayoutManager(application, 1, false);
            default:
                return new ArrayList<>();
        }
    }

    /**
     * The module argument is not kept; this constructor always builds layout managers.
     */
    public LayoutManagerFactory(LayoutModule module, DaggerProvider daggerProvider) {
        this.kind = 1;
        this.source = daggerProvider;
    }
}

/*
 * Provides one object per get call, chosen by kind. Kind 0 builds a RecycleExploreAdapter from the
 * wrapped provider's list, and other values build a horizontal, non-reversed LinearLayoutManager
 * from the provider's Application.
 */
package com.gardebex.free_diy.view;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melritor.adapter.RecycleExploreAdapter;

import java.util.List;

public final class ExploreFactory implements DaggerProvider {
    public final DaggerProvider provider;

    public ExploreFactory(Object obj, DaggerProvider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // A new instance is built on each call; nothing is cached.
                return new RecycleExploreAdapter((List) this.provider.get());
            default:
                return new LinearLayoutManager((Application) this.provider.get(), LinearLayoutManager.HORIZONTAL, false);
        }
    }

    public final int kind;
}

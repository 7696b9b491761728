/*
 * Provider whose get result depends on which constructor was used, recorded in kind. The
 * constructor taking a DaggerProvider sets kind 1. For kind 1, get builds a two-column
 * GridLayoutManager from the Application that provider returns. The ExecutorConfig constructor
 * sets kind 0.
 */
package com.gardebex.free_diy.view;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GridLayoutProvider implements DaggerProvider {
    public final int kind;
    public final Object dependency;

    public GridLayoutProvider(ExecutorConfig executorConfig) {
        this.kind = 0;
        this.dependency = executorConfig;
    }

    public GridLayoutProvider(FactoryKind kind, DaggerProvider applicationProvider) {
        this.kind = 1;
        this.dependency = applicationProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                ((ExecutorConfig) this.dependency).getClass();
                GridLayoutManager manager = null;
                return manager;
            default:
                // A new manager is built on every call; the Application is fetched from the
                // provider each time.
                return new GridLayoutManager((Application) ((DaggerProvider) this.dependency).get(), 2);
        }
    }
}

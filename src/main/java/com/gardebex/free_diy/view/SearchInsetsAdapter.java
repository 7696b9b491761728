/*
 * Keeps one target and serves two interfaces from it: built with a SearchView it forwards window
 * insets to SearchView.h, and built with an InstanceProvider it creates instances. Each method
 * casts target to its own type, so calling the one that doesn't match the constructor used throws
 * ClassCastException.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.search.SearchView;

import java.lang.reflect.Type;

public final class SearchInsetsAdapter implements InstanceSupplier, OnApplyWindowInsetsListener {
    public final Object target;

    public SearchInsetsAdapter(SearchView searchView) {
        this.target = searchView;
    }

    @Override
    public final Object create() {
        return ((InstanceProvider) this.target).createInstance();
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return SearchView.h((SearchView) this.target, view, windowInsetsCompat);
    }

    /**
     * The type argument is not kept.
     */
    public SearchInsetsAdapter(InstanceProvider provider, Type type) {
        this.target = provider;
    }
}

/*
 * Set fragmentManager on the builder, then call build; the built component fills a
 * CreateFragment's injected fields.
 */
package com.melritor.di.inject;

import androidx.fragment.app.FragmentManager;

import com.melritor.ui.fragment.CreateFragment;

public interface CreateFragmentComponent {

    void inject(CreateFragment fragment);

    interface Builder {

        Builder fragmentManager(FragmentManager fragmentManager);

        CreateFragmentComponent build();

    }
}

/*
 * Declares a component that injects HomeFragment; its Builder must receive a FragmentManager
 * before build() returns the component.
 */
package com.melritor.di.inject;

import androidx.fragment.app.FragmentManager;

import com.melritor.ui.fragment.HomeFragment;

public interface HomeComponent {

    void inject(HomeFragment fragment);

    interface Builder {

        Builder fragmentManager(FragmentManager fragmentManager);

        HomeComponent build();

    }
}

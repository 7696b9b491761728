/*
 * Declares a component that injects MainActivity; its Builder takes a FragmentManager, then
 * build() returns the component.
 */
package com.melritor.di.inject;

import androidx.fragment.app.FragmentManager;

import com.melritor.ui.kt_activity.MainActivity;

public interface MainComponent {

    void inject(MainActivity activity);

    interface Builder {

        Builder fragmentManager(FragmentManager fragmentManager);

        MainComponent build();

    }
}

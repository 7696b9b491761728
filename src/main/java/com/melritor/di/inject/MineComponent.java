/*
 * Declares a component that injects MineFragment; its Builder must receive a FragmentManager
 * before build() returns the component.
 */
package com.melritor.di.inject;

import androidx.fragment.app.FragmentManager;

import com.melritor.ui.fragment.MineFragment;

public interface MineComponent {

    void inject(MineFragment fragment);

    interface Builder {

        Builder fragmentManager(FragmentManager fragmentManager);

        MineComponent build();

    }
}

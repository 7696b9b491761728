/*
 * Declares a component that injects NewPremiumActivity; its Builder takes a FragmentManager first,
 * and build() then returns the component.
 */
package com.melritor.di.inject;

import androidx.fragment.app.FragmentManager;

import com.melritor.ui.activity.NewPremiumActivity;

public interface PremiumNewComponent {

    void inject(NewPremiumActivity activity);

    interface Builder {

        Builder fragmentManager(FragmentManager fragmentManager);

        PremiumNewComponent build();

    }
}

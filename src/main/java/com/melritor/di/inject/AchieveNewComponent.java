/*
 * Declares injection into a NewAchieveActivity, plus a Builder that must be given a
 * FragmentManager before build() returns the component.
 */
package com.melritor.di.inject;

import androidx.fragment.app.FragmentManager;

import com.melritor.ui.activity.NewAchieveActivity;

public interface AchieveNewComponent {

    void inject(NewAchieveActivity activity);

    interface Builder {

        Builder fragmentManager(FragmentManager fragmentManager);

        AchieveNewComponent build();

    }
}

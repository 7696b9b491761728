/*
 * Abstract base for the achievement tab fragments, binding one shared growth-and-challenge layout
 * and requiring each tab to supply its title.
 */
package com.melritor.ui.fragment;

import com.telbelix.vick.base.java_databinding.BaseVbFragment;
import com.melritor.databinding.FragmentAchieveGrowthAndChallengeBinding;
import com.gardebex.free_diy.view.FragmentActivityListener;

public abstract class AchieveBaseFragment extends BaseVbFragment<FragmentActivityListener, FragmentAchieveGrowthAndChallengeBinding> {
    public abstract String getTitle();
}

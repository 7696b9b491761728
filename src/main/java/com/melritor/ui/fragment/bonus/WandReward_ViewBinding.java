/*
 * Adds the wand dialog's background and count views on top of the extra-reward binding. unbind()
 * clears them before delegating to the parent, which clears the shared fields and listeners.
 */
package com.melritor.ui.fragment.bonus;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import com.no.color.cn.R;
import com.melritor.ui.fragment.bonus.extra.BonusExtraReward_ViewBinding;
import com.gardebex.ad_common.view.CustomTextView;
import com.melritor.ui.view.ViewFinder;

public class WandReward_ViewBinding extends BonusExtraReward_ViewBinding {
    public WandReward rewardTarget;

    @UiThread
    public WandReward_ViewBinding(WandReward target, View source) {
        super(target, source);
        this.rewardTarget = target;

        target.mBonusRewardBg = ViewFinder.findOptionalViewAsType(source, R.id.bonus_reward_bg, "field 'mBonusRewardBg'", RelativeLayout.class);
        target.mBonusCount = ViewFinder.findOptionalViewAsType(source, R.id.bonus_count, "field 'mBonusCount'", CustomTextView.class);
    }

    @Override
    public void unbind() {
        WandReward rewardTarget = this.rewardTarget;
        // Each binding layer keeps its own typed reference, so a repeated unbind() fails here
        // before any parent state is touched.
        if (rewardTarget == null) throw new IllegalStateException("Bindings already cleared.");
        this.rewardTarget = null;

        rewardTarget.mBonusRewardBg = null;
        rewardTarget.mBonusCount = null;

        super.unbind();
    }
}

/*
 * Adds this dialog's count and background views on top of the extra-reward binding, after that
 * binding's constructor has already wired the collect, close and extra-tool views.
 */
package com.melritor.ui.fragment.bonus;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import com.no.color.cn.R;
import com.melritor.ui.fragment.bonus.extra.BonusExtraReward_ViewBinding;
import com.gardebex.ad_common.view.CustomTextView;
import com.melritor.ui.view.ViewFinder;

public class WandAndBucketReward_ViewBinding extends BonusExtraReward_ViewBinding {
    public WandAndBucketReward rewardTarget;

    @UiThread
    public WandAndBucketReward_ViewBinding(WandAndBucketReward target, View source) {
        super(target, source);
        this.rewardTarget = target;

        target.mBonusBucketCount = ViewFinder.findOptionalViewAsType(source, R.id.bonus_bucket_count, "field 'mBonusBucketCount'", CustomTextView.class);
        target.mBonusWandCount  = ViewFinder.findOptionalViewAsType(source, R.id.bonus_bomb_count, "field 'mBonusWandCount'", CustomTextView.class);
        target.mBonusBombBg = ViewFinder.findOptionalViewAsType(source, R.id.bonus_reward_bg_bomb, "field 'mBonusBombBg'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Clears this layer's fields before calling super.unbind(), so teardown runs in the
        // reverse order of binding, and a repeated call throws before anything is cleared.
        WandAndBucketReward rewardTarget = this.rewardTarget;
        if (rewardTarget == null) throw new IllegalStateException("Bindings already cleared.");
        this.rewardTarget = null;

        rewardTarget.mBonusBucketCount = null;
        rewardTarget.mBonusWandCount = null;
        rewardTarget.mBonusBombBg = null;

        super.unbind();
    }
}

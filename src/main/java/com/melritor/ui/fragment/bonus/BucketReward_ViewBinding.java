/*
 * Fills BucketReward's background container and count label from the one-tool layout, using the
 * same ids as BombReward's binding. unbind nulls them before the superclass unbinds.
 */
package com.melritor.ui.fragment.bonus;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import com.no.color.cn.R;
import com.melritor.ui.fragment.bonus.extra.BonusExtraReward_ViewBinding;
import com.gardebex.ad_common.view.CustomTextView;
import com.melritor.ui.view.ViewFinder;

public class BucketReward_ViewBinding extends BonusExtraReward_ViewBinding {
  public BucketReward target;

  @UiThread
  public BucketReward_ViewBinding(BucketReward target, View source) {
    super(target, source);

    this.target = target;

    // The background container is bound so bindViewData can give it the bucket drawable.
    target.mBonusRewardBg = ViewFinder.findViewAsType(source, R.id.bonus_reward_bg, "field 'mBonusRewardBg'", RelativeLayout.class);
    target.mBonusCount = ViewFinder.findViewAsType(source, R.id.bonus_count, "field 'mBonusCount'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    BucketReward target = this.target;
    // Calling unbind again throws IllegalStateException because target was nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBonusRewardBg = null;
    target.mBonusCount = null;

    super.unbind();
  }
}

/*
 * Binds a BombAndWandReward to views of the shared bomb-and-bucket layout and clears them on
 * unbind. The wand label and its tile are looked up by the bucket ids, so the bucket tile carries
 * the wand reward.
 */
package com.melritor.ui.fragment.bonus;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import com.no.color.cn.R;
import com.melritor.ui.fragment.bonus.extra.BonusExtraReward_ViewBinding;
import com.gardebex.ad_common.view.CustomTextView;
import com.melritor.ui.view.ViewFinder;

public class BombAndWandReward_ViewBinding extends BonusExtraReward_ViewBinding {
  public BombAndWandReward target;

  @UiThread
  public BombAndWandReward_ViewBinding(BombAndWandReward target, View source) {
    super(target, source);

    this.target = target;

    // The wand count field is filled from R.id.bonus_bucket_count, the same id the bucket label
    // uses in the other bindings.
    target.mBonusWandCount = ViewFinder.findViewAsType(source, R.id.bonus_bucket_count, "field 'mBonusWandCount'", CustomTextView.class);
    target.mBonusBombCount = ViewFinder.findViewAsType(source, R.id.bonus_bomb_count, "field 'mBonusBombCount'", CustomTextView.class);
    target.mBonusBucketBg = ViewFinder.findViewAsType(source, R.id.bonus_reward_bg_bucket, "field 'mBonusBucketBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BombAndWandReward target = this.target;
    // A cleared binding throws on a second unbind, since target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBonusWandCount = null;
    target.mBonusBombCount = null;
    target.mBonusBucketBg = null;

    super.unbind();
  }
}

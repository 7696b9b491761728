/*
 * Writes the bomb and bucket count labels of an inflated source view into a BombAndBucketReward
 * after the superclass binding. unbind nulls them again before delegating to the superclass.
 */
package com.melritor.ui.fragment.bonus;

import android.view.View;

import androidx.annotation.UiThread;

import com.no.color.cn.R;
import com.melritor.ui.fragment.bonus.extra.BonusExtraReward_ViewBinding;
import com.gardebex.ad_common.view.CustomTextView;
import com.melritor.ui.view.ViewFinder;

public class BombAndBucketReward_ViewBinding extends BonusExtraReward_ViewBinding {
  public BombAndBucketReward target;

  @UiThread
  public BombAndBucketReward_ViewBinding(BombAndBucketReward target, View source) {
    super(target, source);

    this.target = target;

    // Same ids as the three-tool binding, matching that both rewards use
    // bonus_reward_bomb_and_bucket.
    target.mBonusBucketCount = ViewFinder.findViewAsType(source, R.id.bonus_bucket_count, "field 'mBonusBucketCount'", CustomTextView.class);
    target.mBonusBombCount = ViewFinder.findViewAsType(source, R.id.bonus_bomb_count, "field 'mBonusBombCount'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    BombAndBucketReward target = this.target;
    // Unbinding twice throws IllegalStateException because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBonusBucketCount = null;
    target.mBonusBombCount = null;

    super.unbind();
  }
}

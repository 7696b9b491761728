/*
 * Connects a BombAndBucketAndWandReward to the views inside an inflated source view and later
 * disconnects it. The constructor lets the superclass bind first and keeps the target. It then
 * looks up the three count labels and three tile containers by id and writes them into the
 * target's public fields; unbind reverses this.
 */
package com.melritor.ui.fragment.bonus;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import com.no.color.cn.R;
import com.melritor.ui.fragment.bonus.extra.BonusExtraReward_ViewBinding;
import com.gardebex.ad_common.view.CustomTextView;
import com.melritor.ui.view.ViewFinder;

public class BombAndBucketAndWandReward_ViewBinding extends BonusExtraReward_ViewBinding {
  public BombAndBucketAndWandReward target;

  @UiThread
  public BombAndBucketAndWandReward_ViewBinding(BombAndBucketAndWandReward target, View source) {
    // Superclass binding runs first, so inherited fields are set before this class adds its own.
    super(target, source);

    this.target = target;

    target.mBonusBucketCount = ViewFinder.findViewAsType(source, R.id.bonus_bucket_count, "field 'mBonusBucketCount'", CustomTextView.class);
    target.mBonusBombCount = ViewFinder.findViewAsType(source, R.id.bonus_bomb_count, "field 'mBonusBombCount'", CustomTextView.class);
    target.mBonusWandCount = ViewFinder.findViewAsType(source, R.id.bonus_wand_count, "field 'mBonusWandCount'", CustomTextView.class);
    target.mWandContainer = ViewFinder.findViewAsType(source, R.id.wand_container, "field 'mWandContainer'", RelativeLayout.class);
    // The bucket and bomb containers come from the bonus_reward_bg_* ids, while the wand container
    // has its own wand_container id.
    target.mBucketContainer = ViewFinder.findViewAsType(source, R.id.bonus_reward_bg_bucket, "field 'mBucketContainer'", RelativeLayout.class);
    target.mBombContainer = ViewFinder.findViewAsType(source, R.id.bonus_reward_bg_bomb, "field 'mBombContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BombAndBucketAndWandReward target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBonusBucketCount = null;
    target.mBonusBombCount = null;
    target.mBonusWandCount = null;
    target.mWandContainer = null;
    target.mBucketContainer = null;
    target.mBombContainer = null;

    // Own fields are cleared before the superclass clears its part.
    super.unbind();
  }
}

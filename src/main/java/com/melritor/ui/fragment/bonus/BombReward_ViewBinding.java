/*
 * Fills a BombReward's background container and count label from the one-tool layout ids after the
 * superclass binding. unbind nulls both, then lets the superclass clear its own fields.
 */
package com.melritor.ui.fragment.bonus;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import com.no.color.cn.R;
import com.melritor.ui.fragment.bonus.extra.BonusExtraReward_ViewBinding;
import com.gardebex.ad_common.view.CustomTextView;
import com.melritor.ui.view.ViewFinder;

public class BombReward_ViewBinding extends BonusExtraReward_ViewBinding {
  public BombReward target;

  @UiThread
  public BombReward_ViewBinding(BombReward target, View source) {
    super(target, source);

    this.target = target;

    // The same two ids are bound for BucketReward, since both rewards use the one-tool layout.
    target.mBonusRewardBg = ViewFinder.findViewAsType(source, R.id.bonus_reward_bg, "field 'mBonusRewardBg'", RelativeLayout.class);
    target.mBonusCount = ViewFinder.findViewAsType(source, R.id.bonus_count, "field 'mBonusCount'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    BombReward target = this.target;
    // Throws on a repeated unbind because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBonusRewardBg = null;
    target.mBonusCount = null;

    super.unbind();
  }
}

/*
 * Binds BonusMultImgReward's tag label, artwork image and loading view from the image reward
 * layout ids, after the superclass has bound its part. unbind clears the three fields in turn and
 * then defers to the superclass.
 */
package com.melritor.ui.fragment.bonus;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import com.no.color.cn.R;
import com.melritor.ui.fragment.bonus.extra.BonusExtraReward_ViewBinding;
import com.gardebex.ad_common.view.CustomTextView;
import com.melritor.ui.view.LoadView;
import com.melritor.ui.view.ViewFinder;

public class BonusMultImgReward_ViewBinding extends BonusExtraReward_ViewBinding {
  public BonusMultImgReward target;

  @UiThread
  public BonusMultImgReward_ViewBinding(BonusMultImgReward target, View source) {
    super(target, source);

    this.target = target;

    // The tag field is bound to bonus_reward_count_tag; the single-image binding does not look up
    // this id.
    target.mBonusRewarTag = ViewFinder.findViewAsType(source, R.id.bonus_reward_count_tag, "field 'mBonusRewarTag'", CustomTextView.class);
    target.mBonusArtWork = ViewFinder.findViewAsType(source, R.id.item_artwork, "field 'mBonusArtWork'", ImageView.class);
    // The loading view is bound beside the artwork so bindViewData can pass both together.
    target.mLoadView = ViewFinder.findViewAsType(source, R.id.item_loading, "field 'mLoadView'", LoadView.class);
  }

  @Override
  public void unbind() {
    BonusMultImgReward target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBonusRewarTag = null;
    target.mBonusArtWork = null;
    target.mLoadView = null;

    super.unbind();
  }
}

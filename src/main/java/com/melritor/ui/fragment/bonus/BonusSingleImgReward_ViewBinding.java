/*
 * Binds BonusSingleImgReward's artwork image and loading view from the image layout after the
 * superclass binding. unbind nulls both before the superclass unbinds.
 */
package com.melritor.ui.fragment.bonus;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import com.no.color.cn.R;
import com.melritor.ui.fragment.bonus.extra.BonusExtraReward_ViewBinding;
import com.melritor.ui.view.LoadView;
import com.melritor.ui.view.ViewFinder;

public class BonusSingleImgReward_ViewBinding extends BonusExtraReward_ViewBinding {
  public BonusSingleImgReward target;

  @UiThread
  public BonusSingleImgReward_ViewBinding(BonusSingleImgReward target, View source) {
    super(target, source);

    this.target = target;

    // Only the artwork and loader are bound; the tag id used by the multi-image binding is not
    // looked up here.
    target.mBonusArtWork = ViewFinder.findViewAsType(source, R.id.item_artwork, "field 'mBonusArtWork'", ImageView.class);
    target.mLoadView = ViewFinder.findViewAsType(source, R.id.item_loading, "field 'mLoadView'", LoadView.class);
  }

  @Override
  public void unbind() {
    BonusSingleImgReward target = this.target;
    // A second unbind throws since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBonusArtWork = null;
    target.mLoadView = null;

    super.unbind();
  }
}

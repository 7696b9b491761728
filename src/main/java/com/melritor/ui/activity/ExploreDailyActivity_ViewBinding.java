/*
 * Adds the daily explore screen's own views to the bindings shared by the explore sub-screens. The
 * parent constructor runs first with the same target and source, then five required views fill
 * ExploreDailyActivity's fields. unbind clears those fields and then calls the parent unbind, and
 * it throws if run a second time.
 */
package com.melritor.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.no.color.cn.R;
import com.melritor.ui.view.AutoFitImageView;
import com.melritor.ui.view.ViewFinder;

public class ExploreDailyActivity_ViewBinding extends ExploreSubActivity_ViewBinding {
  public ExploreDailyActivity target;

  @UiThread
  public ExploreDailyActivity_ViewBinding(ExploreDailyActivity target, View source) {
    super(target, source);
    // A separate target field of the concrete type lets unbind reach fields the parent binding
    // does not know.
    this.target = target;

    target.mRecycleView = ViewFinder.findRequiredViewAsType(source, R.id.explore_aty_daily_recycle, "field 'mRecycleView'", RecyclerView.class);
    // mGiftView must be a LottieAnimationView and mLoadingView an AutoFitImageView, so the views
    // in the layout must have these types.
    target.mGiftView = ViewFinder.findRequiredViewAsType(source, R.id.daily_gift, "field 'mGiftView'", LottieAnimationView.class);
    target.mLoadingView = ViewFinder.findRequiredViewAsType(source, R.id.item_loading, "field 'mLoadingView'", AutoFitImageView.class);
    target.item_loading_container = ViewFinder.findRequiredViewAsType(source, R.id.item_loading_container, "field 'item_loading_container'", RelativeLayout.class);
    target.mLogo = ViewFinder.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ExploreDailyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mGiftView = null;
    target.mLoadingView = null;
    target.item_loading_container = null;
    target.mLogo = null;

    super.unbind();
  }
}

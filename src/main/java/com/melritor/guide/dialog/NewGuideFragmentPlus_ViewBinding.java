/*
 * Copies three views from the bound layout, found by id, into the public fields of
 * NewGuideFragmentPlus, and clears them again on unbind. ButterKnife.bind in that fragment creates
 * this binding.
 */
package com.melritor.guide.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.no.color.cn.R;
import com.melritor.ui.view.ViewFinder;

public class NewGuideFragmentPlus_ViewBinding implements Unbinder {
  public NewGuideFragmentPlus target;

  @UiThread
  public NewGuideFragmentPlus_ViewBinding(NewGuideFragmentPlus target, View source) {
    this.target = target;

    target.mFinish = ViewFinder.findRequiredViewAsType(source, R.id.finish, "field 'mFinish'", TextView.class);
    target.mMsg = ViewFinder.findRequiredViewAsType(source, R.id.guide_word, "field 'mMsg'", TextView.class);
    target.mAnimationView = ViewFinder.findRequiredViewAsType(source, R.id.guide_lottie, "field 'mAnimationView'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGuideFragmentPlus target = this.target;
    // A second unbind throws, because the first has already set target to null; the fragment calls
    // it once, from onDestroy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFinish = null;
    target.mMsg = null;
    target.mAnimationView = null;
  }
}

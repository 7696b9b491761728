/*
 * Binds the play text view of WelcomeActivity by id, and clears it again in unbind.
 */
package com.melritor.guide.activity;

import android.view.View;

import androidx.annotation.UiThread;

import com.no.color.cn.R;
import com.melritor.base.BaseMyActivity_ViewBinding;
import com.gardebex.ad_common.view.CustomTextView;
import com.melritor.ui.view.ViewFinder;

public class WelcomeActivity_ViewBinding extends BaseMyActivity_ViewBinding {
  public WelcomeActivity target;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mLeanToPlay = ViewFinder.findRequiredViewAsType(source, R.id.play, "field 'mLeanToPlay'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeanToPlay = null;

    super.unbind();
  }
}

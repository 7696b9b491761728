/*
 * Extends the watch-dialog binding to fill NewWatchLockDialog2's message, image, premium logo and
 * two title views, each through a required lookup. unbind clears these five fields before the
 * parent clears mSure and mGo.
 */
package com.melritor.lock;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.no.color.cn.R;
import com.gardebex.ad_common.view.CustomTextView;
import com.melritor.ui.view.ViewFinder;

public class NewWatchLockDialog2_ViewBinding extends NewWatchLockDialog_ViewBinding {
  public NewWatchLockDialog2 target8;

  @UiThread
  public NewWatchLockDialog2_ViewBinding(NewWatchLockDialog2 target8, View view) {
    super(target8, view);
    this.target8 = target8;

    target8.mMsg = ViewFinder.findRequiredViewAsType(view, R.id.msg, "field 'mMsg'", TextView.class);
    target8.mImg = ViewFinder.findRequiredViewAsType(view, R.id.msg_img, "field 'mImg'", ImageView.class);
    // initViews casts this view's layout params to RelativeLayout.LayoutParams, so in the layout
    // it must sit inside a RelativeLayout or that cast fails.
    target8.mPremiumLogo = ViewFinder.findRequiredViewAsType(view, R.id.go_premium_logo, "field 'mPremiumLogo'", ImageView.class);
    target8.mTitle1 = ViewFinder.findRequiredViewAsType(view, R.id.go_premium_title_1, "field 'mTitle1'", CustomTextView.class);
    target8.mTitle2 = ViewFinder.findRequiredViewAsType(view, R.id.go_premium_title_2, "field 'mTitle2'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    NewWatchLockDialog2 target8 = this.target8;
    if (target8 == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target8 = null;

    target8.mMsg = null;
    target8.mImg = null;
    target8.mPremiumLogo = null;
    target8.mTitle1 = null;
    target8.mTitle2 = null;

    super.unbind();
  }
}

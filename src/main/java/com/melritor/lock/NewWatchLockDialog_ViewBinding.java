/*
 * Binds the confirm view and the go-premium container onto a NewWatchLockDialog over the base
 * lock-dialog binding. The watch-dialog variant bindings extend this class.
 */
package com.melritor.lock;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import com.no.color.cn.R;
import com.melritor.ui.view.ViewFinder;

public class NewWatchLockDialog_ViewBinding extends NewBaseLockDialog_ViewBinding {
  public NewWatchLockDialog target6;

  @UiThread
  public NewWatchLockDialog_ViewBinding(NewWatchLockDialog target6, View view) {
    super(target6, view);
    this.target6 = target6;

    // Required because initViews sets a touch listener on mSure without a null check.
    target6.mSure = ViewFinder.findRequiredView(view, R.id.jigsaw_sure, "field 'mSure'");
    target6.mGo = ViewFinder.castView(view.findViewById(R.id.go_premium), R.id.go_premium, "field 'mGo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewWatchLockDialog target6 = this.target6;
    if (target6 == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target6 = null;

    target6.mSure = null;
    target6.mGo = null;

    super.unbind();
  }
}

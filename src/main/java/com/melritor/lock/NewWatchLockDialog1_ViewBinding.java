/*
 * Adds the message text and image views of NewWatchLockDialog1 on top of the watch-dialog binding.
 * The parent binding runs first in the constructor, and unbind clears this level's fields before
 * delegating upward, so each level releases only its own views.
 */
package com.melritor.lock;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.no.color.cn.R;
import com.melritor.ui.view.ViewFinder;

public class NewWatchLockDialog1_ViewBinding extends NewWatchLockDialog_ViewBinding {
  public NewWatchLockDialog1 target7;

  @UiThread
  public NewWatchLockDialog1_ViewBinding(NewWatchLockDialog1 target7, View view) {
    super(target7, view);
    this.target7 = target7;

    target7.mMsg = ViewFinder.findRequiredViewAsType(view, R.id.msg, "field 'mMsg'", TextView.class);
    target7.mImg = ViewFinder.findRequiredViewAsType(view, R.id.msg_img, "field 'mImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewWatchLockDialog1 target7 = this.target7;
    if (target7 == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target7 = null;

    target7.mMsg = null;
    target7.mImg = null;

    // The parent's unbind then clears mSure and mGo before its own parent clears the base fields.
    super.unbind();
  }
}

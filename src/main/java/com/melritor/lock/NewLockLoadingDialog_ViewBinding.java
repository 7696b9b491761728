/*
 * Binds the loading-dialog layout's views onto a NewLockLoadingDialog after the parent binding has
 * bound its own, then clears them again on unbind before handing off to the parent. The
 * constructor looks up the count text, the loading view and the go-premium container, and unbind
 * nulls the same three fields.
 */
package com.melritor.lock;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.no.color.cn.R;
import com.melritor.ui.view.LoadView;
import com.melritor.ui.view.ViewFinder;

public class NewLockLoadingDialog_ViewBinding extends NewBaseLockDialog_ViewBinding {
  public NewLockLoadingDialog target5;

  @UiThread
  public NewLockLoadingDialog_ViewBinding(NewLockLoadingDialog target5, View view) {
    super(target5, view);
    this.target5 = target5;

    target5.mCount = ViewFinder.findRequiredViewAsType(view, R.id.center_count, "field 'mCount'", TextView.class);
    target5.loadView = ViewFinder.findRequiredViewAsType(view, R.id.item_loading, "field 'loadView'", LoadView.class);
    target5.mGo = ViewFinder.castView(view.findViewById(R.id.go_premium), R.id.go_premium, "field 'mGo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewLockLoadingDialog target5 = this.target5;
    if (target5 == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the stored target first means a second unbind hits the exception above instead of
    // touching a released dialog.
    this.target5 = null;

    target5.mCount = null;
    target5.loadView = null;
    target5.mGo = null;

    super.unbind();
  }
}

/*
 * Wires the preview dialog's close button so a click dismisses the dialog fragment held by the
 * target, and detaches that listener on unbind.
 */
package com.melritor.ui.fragment.artwork;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.fragment.app.DialogFragment;

import butterknife.Unbinder;

import com.no.color.cn.R;
import com.melritor.ui.view.ClickListener;
import com.melritor.ui.view.ViewFinder;

public class BasePreViewDialog_ViewBinding implements Unbinder {
  public BasePreViewDialog target;

  public View  closeView;

  @UiThread
  public BasePreViewDialog_ViewBinding(final BasePreViewDialog target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(source, R.id.myWorkClose, "method 'close'");
    closeView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        // closes the hosting dialog fragment
        DialogFragment fragment = target.fragment;
        // target.fragment is read at click time, so a fragment set after binding is still found;
        // if none is set the click does nothing.
        if (fragment != null) {
          fragment.dismissAllowingStateLoss();
        }
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Unlike the other bindings, unbind clears no fields on the target, only the close listener.
    target = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}

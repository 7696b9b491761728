/*
 * Binds two views of the explore screen from a root view into an ExploreFragment and clears them
 * again; the constructor fills the fields, and unbind empties them once.
 */
package com.melritor.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.no.color.cn.R;
import com.melritor.ui.view.ViewFinder;

public class ExploreFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled on the first unbind, so a second unbind finds it null and
   * throws.
   */
  public ExploreFragment target;

  @UiThread
  public ExploreFragment_ViewBinding(ExploreFragment target, View source) {
    this.target = target;

    target.mExploreRecycleView = ViewFinder.findRequiredViewAsType(source, R.id.explore_data,
        "field 'mExploreRecycleView'", RecyclerView.class);
    target.mHiddenLayout = ViewFinder.findRequiredViewAsType(source, R.id.hidden_root, "field 'mHiddenLayout'",
        RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExploreFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing the fragment's fields drops its references to these views after unbinding.
    target.mExploreRecycleView = null;
    target.mHiddenLayout = null;
  }
}

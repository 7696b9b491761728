/*
 * Assigns ArtWorkBaseFragment's list view, empty-state layout and empty-state text view from the
 * source view, and nulls them on unbind. No click listeners are attached, so unbind only clears
 * the fields. Calling unbind a second time throws IllegalStateException because target is already
 * null.
 */
package com.melritor.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.no.color.cn.R;
import com.melritor.ui.view.ViewFinder;

public class ArtWorkBaseFragment_ViewBinding implements Unbinder {
  public ArtWorkBaseFragment target;

  @UiThread
  public ArtWorkBaseFragment_ViewBinding(ArtWorkBaseFragment target, View source) {
    this.target = target;

    // The list is bound from mine_compelete_container and the empty-state container from lyMyWork,
    // so the fragment's layout has to carry those exact ids.
    target.mRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.mine_compelete_container, "field 'mRecyclerView'", RecyclerView.class);
    target.noDataLayout = ViewFinder.findRequiredViewAsType(source, R.id.lyMyWork, "field 'noDataLayout'", RelativeLayout.class);
    target.mNoDataView = ViewFinder.findRequiredViewAsType(source, R.id.no_data, "field 'mNoDataView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtWorkBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.noDataLayout = null;
    target.mNoDataView = null;
  }
}

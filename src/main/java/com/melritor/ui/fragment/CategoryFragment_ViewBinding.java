/*
 * Assigns CategoryFragment's category RecyclerView and its SmartRefreshLayout from the source
 * view, and unbind nulls both. No listeners are set, so there is nothing else to release. A
 * repeated unbind throws because target has already been cleared.
 */
package com.melritor.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.no.color.cn.R;
import com.melritor.ui.view.ViewFinder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CategoryFragment_ViewBinding implements Unbinder {
  public CategoryFragment target;

  @UiThread
  public CategoryFragment_ViewBinding(CategoryFragment target, View source) {
    this.target = target;

    target.mRvCategory = ViewFinder.findRequiredViewAsType(source, R.id.rv_category, "field 'mRvCategory'", RecyclerView.class);
    target.mSmartRefreshLayout = ViewFinder.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCategory = null;
    target.mSmartRefreshLayout = null;
  }
}

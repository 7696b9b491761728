/*
 * Binds the sub-list layout, whose root is a SmartRefreshLayout holding a RecyclerView and an
 * included layout. inflate builds the tree from create_sub_recycleview_layout and calls bind. bind
 * checks diyRecycleView and then lyMyWork, wraps the included view in a NoDataLayoutBinding, and
 * exposes all of these as fields. The first child that cannot be found is reported by resource
 * name in a NullPointerException.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class CreateSubRecycleviewLayoutBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView diyRecycleView;

  @NonNull
  public final NoDataLayoutBinding lyMyWork;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The parameter order differs from the field order: the recycler and the included binding come
   * before the root. Callers that construct this class directly must follow this order.
   */
  public CreateSubRecycleviewLayoutBinding(@NonNull RecyclerView diyRecycleView,
      @NonNull NoDataLayoutBinding lyMyWork, @NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.diyRecycleView = diyRecycleView;
    this.lyMyWork = lyMyWork;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateSubRecycleviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateSubRecycleviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params suited to that
    // parent. addView then attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.create_sub_recycleview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateSubRecycleviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.diyRecycleView;
      RecyclerView diyRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (diyRecycleView == null) {
        break missingId;
      }

      id = ViewIds.lyMyWork;
      View lyMyWork = ViewBindings.findChildViewById(rootView, id);
      if (lyMyWork == null) {
        break missingId;
      }
      // The included layout's root view is handed to its own binding class, and the resulting
      // nested binding is what the lyMyWork field holds.
      NoDataLayoutBinding lyMyWorkBinding = NoDataLayoutBinding.bind(lyMyWork);

      // The root itself is the refresh layout, so the same object is passed below as both rootView
      // and refreshLayout. A root of any other type fails this cast with a ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new CreateSubRecycleviewLayoutBinding(diyRecycleView, lyMyWorkBinding,
          refreshLayout, refreshLayout);
    }
    // getResourceName turns the int id left over from the failed lookup into its
    // package:type/entry text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_category layout, a SmartRefreshLayout root containing the rv_category
 * RecyclerView. The inflate overloads inflate the tree and pass it to bind. bind throws a
 * NullPointerException naming rv_category if it is missing, and otherwise returns a binding whose
 * rootView and layout fields both point at the root.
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

public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvCategory;

  /**
   * The same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final SmartRefreshLayout layout;

  public FragmentCategoryBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvCategory, @NonNull SmartRefreshLayout layout) {
    this.rootView = rootView;
    this.rvCategory = rvCategory;
    this.layout = layout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.fragment_category, parent, false);
    // With attachToParent true, parent must be non-null for this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.rv_category;
      // Searched below the root only, so a match on the root's own ID would not count.
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      // The root layout is both the binding root and the refresh layout
      SmartRefreshLayout layout = (SmartRefreshLayout) rootView;

      // Argument order is root, RecyclerView, then the refresh layout, which here is the root a
      // second time.
      return new FragmentCategoryBinding(layout, rvCategory, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

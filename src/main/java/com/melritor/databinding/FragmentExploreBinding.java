/*
 * Binds the explore layout, whose SmartRefreshLayout root holds a RecyclerView and an included
 * hidden layout. Either inflate overload builds the view tree and passes it to bind. bind looks up
 * both children in order and wraps the included one in HiddenLayoutBinding. It throws a
 * NullPointerException naming the first id it cannot find.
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

public final class FragmentExploreBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView exploreData;

  @NonNull
  public final HiddenLayoutBinding hiddenRoot;

  public FragmentExploreBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView exploreData, @NonNull HiddenLayoutBinding hiddenRoot) {
    this.rootView = rootView;
    this.exploreData = exploreData;
    this.hiddenRoot = hiddenRoot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; attaching is done separately, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.fragment_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.explore_data;
      RecyclerView exploreData = ViewBindings.findChildViewById(rootView, id);
      if (exploreData == null) {
        break missingId;
      }

      // The included layout is found as a plain View and turned into its own binding, which is
      // what the hiddenRoot field holds.
      id = ViewIds.hidden_root;
      View hiddenRoot = ViewBindings.findChildViewById(rootView, id);
      if (hiddenRoot == null) {
        break missingId;
      }
      HiddenLayoutBinding bindingHiddenRoot = HiddenLayoutBinding.bind(hiddenRoot);

      // Throws ClassCastException if the layout root is not a SmartRefreshLayout.
      return new FragmentExploreBinding((SmartRefreshLayout) rootView, exploreData,
          bindingHiddenRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

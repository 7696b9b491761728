/*
 * Wraps the view tree of the explore_item_type_b_sub_item_bigsize layout, whose root must be a
 * RelativeLayout. bind requires the collect_love and explore_item_level image views, in that
 * order. It returns a binding holding only the root, and both inflate overloads reach bind after
 * inflating.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class ExploreItemTypeBSubItemBigsizeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ExploreItemTypeBSubItemBigsizeBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreItemTypeBSubItemBigsizeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreItemTypeBSubItemBigsizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.explore_item_type_b_sub_item_bigsize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreItemTypeBSubItemBigsizeBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup, so a break leaves id naming the first missing view. If
    // collect_love is found and explore_item_level is absent, the message names
    // explore_item_level.
    missingId: {
      id = ViewIds.collect_love;
      ImageView collectLove = ViewBindings.findChildViewById(rootView, id);
      if (collectLove == null) {
        break missingId;
      }

      id = ViewIds.explore_item_level;
      ImageView exploreItemLevel = ViewBindings.findChildViewById(rootView, id);
      if (exploreItemLevel == null) {
        break missingId;
      }

      // The cast runs only once both children are found, so a wrong root type surfaces as a
      // ClassCastException.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      return new ExploreItemTypeBSubItemBigsizeBinding(relativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

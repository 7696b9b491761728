/*
 * Wraps the view tree of the explore_item_type_b layout, whose root must be a LinearLayout. bind
 * requires a bottom_empty view and runs the included layout's own bind on it. It then requires the
 * explore_other_container RecyclerView and keeps only the root in the returned binding.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class ExploreItemTypeBBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ExploreItemTypeBBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreItemTypeBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreItemTypeBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.explore_item_type_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreItemTypeBBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.bottom_empty;
      View bottomEmpty = ViewBindings.findChildViewById(rootView, id);
      if (bottomEmpty == null) {
        break missingId;
      }
      // Validates the included layout; the result itself is not kept
      RecycleViewBottomLayoutBinding.bind(bottomEmpty);

      // Any exception from the nested bind above passes straight out of this method and skips the
      // missing-ID message below. explore_other_container is searched only after the include
      // passes.
      id = ViewIds.explore_other_container;
      RecyclerView exploreOtherContainer = ViewBindings.findChildViewById(rootView, id);
      if (exploreOtherContainer == null) {
        break missingId;
      }

      // The root cast comes last, after both children are confirmed.
      return new ExploreItemTypeBBinding((LinearLayout) rootView);
    }
    // This line is reached only through a break, with id naming bottom_empty or
    // explore_other_container, whichever failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

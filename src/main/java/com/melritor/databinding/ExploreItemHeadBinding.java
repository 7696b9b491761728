/*
 * Wraps the view tree of the explore_item_head layout, whose root must be a ConstraintLayout. Both
 * inflate overloads inflate the layout without attaching it, add the root to the parent if asked,
 * and pass it to bind. bind checks that the arrow image and the title text exist, then builds a
 * binding that keeps only the root.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class ExploreItemHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ExploreItemHeadBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false. The root is added by hand only
    // when attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.explore_item_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreItemHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.exploreArrowRight;
      ImageView exploreArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (exploreArrowRight == null) {
        break missingId;
      }

      // The cast runs after the arrow check, so a missing arrow is reported by its ID before a
      // wrong root type can throw ClassCastException.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = ViewIds.explore_head_title;
      CustomTextView exploreHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (exploreHeadTitle == null) {
        break missingId;
      }

      return new ExploreItemHeadBinding(constraintLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

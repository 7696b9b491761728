/*
 * Wraps the view tree of the explore_item_type_b_challenge layout, whose root must be a
 * LinearLayout. bind requires the ComposeView explore_lock_container and then the
 * explore_other_container RecyclerView. It returns a binding holding only the root, and both
 * inflate overloads build the tree and delegate to bind.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class ExploreItemTypeBChallengeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ExploreItemTypeBChallengeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreItemTypeBChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreItemTypeBChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params while attach stays false. The root is added by hand only when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.explore_item_type_b_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreItemTypeBChallengeBinding bind(@NonNull View rootView) {
    int id;
    // If the ComposeView is missing, id keeps explore_lock_container and the RecyclerView is never
    // searched.
    missingId: {
      id = ViewIds.explore_lock_container;
      ComposeView exploreLockContainer = ViewBindings.findChildViewById(rootView, id);
      if (exploreLockContainer == null) {
        break missingId;
      }

      id = ViewIds.explore_other_container;
      RecyclerView exploreOtherContainer = ViewBindings.findChildViewById(rootView, id);
      if (exploreOtherContainer == null) {
        break missingId;
      }

      // The cast runs after both checks, so a wrong root type throws ClassCastException rather
      // than the missing-view error.
      return new ExploreItemTypeBChallengeBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

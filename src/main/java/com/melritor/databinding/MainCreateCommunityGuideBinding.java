/*
 * Inflates main_create_community_guide and wraps its ConstraintLayout root. Before building the
 * binding, bind confirms three child ids: an ImageView, a LottieAnimationView and a FrameLayout.
 * Both inflate overloads route through bind, so the check runs on each creation path through these
 * factories, and a missing id ends in a NullPointerException naming it.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class MainCreateCommunityGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public MainCreateCommunityGuideBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainCreateCommunityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainCreateCommunityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root matching LayoutParams; false means the root, not the parent, is
    // returned to bind.
    View root = inflater.inflate(LayoutResourceIds.main_create_community_guide, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainCreateCommunityGuideBinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; the id of the first missing one is reported.
    int id;
    // Lookups run in order community_guide_top, createGuide, guideMsg; the first one missing
    // breaks out with id set to it.
    missingId: {
      id = ViewIds.community_guide_top;
      ImageView communityGuideTop = ViewBindings.findChildViewById(rootView, id);
      if (communityGuideTop == null) {
        break missingId;
      }

      id = ViewIds.createGuide;
      // If the view with this id is not a LottieAnimationView, the implicit generic cast throws
      // ClassCastException here rather than reaching the null check.
      LottieAnimationView createGuide = ViewBindings.findChildViewById(rootView, id);
      if (createGuide == null) {
        break missingId;
      }

      id = ViewIds.guideMsg;
      FrameLayout guideMsg = ViewBindings.findChildViewById(rootView, id);
      if (guideMsg == null) {
        break missingId;
      }

      // The ConstraintLayout cast follows all three checks, so missing ids are reported before a
      // wrong root type.
      return new MainCreateCommunityGuideBinding((ConstraintLayout) rootView);
    }
    // For example, a layout without guideMsg yields a message ending in id/guideMsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

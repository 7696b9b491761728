/*
 * Checks the guide_lottie_layout view tree and wraps its root. inflate creates the tree from the
 * layout resource and passes the root to bind. bind requires four Lottie animation children to be
 * present but keeps only the root in the returned holder.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class GuideLottieLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public GuideLottieLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideLottieLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideLottieLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params and
    // still returns the root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.guide_lottie_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideLottieLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each lookup only confirms that the child exists. A failure breaks out of the block with id
    // set to that child's id, so a layout lacking guide_zoom fails after the first three checks
    // pass and the message names guide_zoom.
    missingId: {
      id = ViewIds.guide_click_fistColor_finger;
      LottieAnimationView guideClickFistColorFinger = ViewBindings.findChildViewById(rootView, id);
      if (guideClickFistColorFinger == null) {
        break missingId;
      }

      id = ViewIds.guide_long_move;
      LottieAnimationView guideLongMove = ViewBindings.findChildViewById(rootView, id);
      if (guideLongMove == null) {
        break missingId;
      }

      id = ViewIds.guide_single_click;
      LottieAnimationView guideSingleClick = ViewBindings.findChildViewById(rootView, id);
      if (guideSingleClick == null) {
        break missingId;
      }

      id = ViewIds.guide_zoom;
      LottieAnimationView guideZoom = ViewBindings.findChildViewById(rootView, id);
      if (guideZoom == null) {
        break missingId;
      }

      // Requires a FrameLayout root; other root types fail the cast with ClassCastException.
      return new GuideLottieLayoutBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the small jigsaw artwork preview layout, and the binding object keeps only its
 * RelativeLayout root. bind still looks up nine children: four rounded image views, the artwork
 * container and its background, and three spacer lines. A layout that lacks any of them therefore
 * fails when it is bound rather than later. Both inflate overloads delegate to bind.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.CustomRoundAngleImageView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class JigsawArtworkSmallPreviewLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public JigsawArtworkSmallPreviewLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static JigsawArtworkSmallPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JigsawArtworkSmallPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's LayoutParams.
    // Attachment then happens explicitly, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(LayoutResourceIds.jigsaw_artwork_small_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JigsawArtworkSmallPreviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order first, fourth, container, background, second, the three spacers,
    // then third. The id left in id after a break names the first child absent in that order; for
    // example, ViewIds.fourth if only fourth is missing.
    missingId: {
      id = ViewIds.first;
      CustomRoundAngleImageView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = ViewIds.fourth;
      CustomRoundAngleImageView fourth = ViewBindings.findChildViewById(rootView, id);
      if (fourth == null) {
        break missingId;
      }

      id = ViewIds.jigsaw_artwork_container;
      RelativeLayout jigsawArtworkContainer = ViewBindings.findChildViewById(rootView, id);
      if (jigsawArtworkContainer == null) {
        break missingId;
      }

      id = ViewIds.jigsaw_artwork_container_bg;
      FrameLayout jigsawArtworkContainerBg = ViewBindings.findChildViewById(rootView, id);
      if (jigsawArtworkContainerBg == null) {
        break missingId;
      }

      id = ViewIds.second;
      CustomRoundAngleImageView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = ViewIds.spaceLine1;
      Space spaceLine1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceLine1 == null) {
        break missingId;
      }

      id = ViewIds.spaceLine2;
      Space spaceLine2 = ViewBindings.findChildViewById(rootView, id);
      if (spaceLine2 == null) {
        break missingId;
      }

      id = ViewIds.spaceLine3;
      Space spaceLine3 = ViewBindings.findChildViewById(rootView, id);
      if (spaceLine3 == null) {
        break missingId;
      }

      id = ViewIds.third;
      CustomRoundAngleImageView third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      // Only the root is kept; the cast throws ClassCastException if the inflated root is not a
      // RelativeLayout.
      return new JigsawArtworkSmallPreviewLayoutBinding((RelativeLayout) rootView);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds LayoutResourceIds.drag_guide_layout and exposes only its ConstraintLayout root. bind
 * confirms that the guide_finger Lottie view, the guide_img image and guide_img_container exist,
 * but keeps none of them. Code that animates or fills those views must find them through getRoot.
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

import com.airbnb.lottie.LottieAnimationView;
import com.melritor.ui.view.SquareCardView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class DragGuideLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DragGuideLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DragGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DragGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; attaching is a separate addView call that needs
    // a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.drag_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DragGuideLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup is typed, but findChildViewById returns whatever view carries the id. A view
      // of another type there would throw ClassCastException at this assignment, not a
      // NullPointerException.
      id = ViewIds.guide_finger;
      LottieAnimationView guideFinger = ViewBindings.findChildViewById(rootView, id);
      if (guideFinger == null) {
        break missingId;
      }

      id = ViewIds.guide_img;
      ImageView guideImg = ViewBindings.findChildViewById(rootView, id);
      if (guideImg == null) {
        break missingId;
      }

      id = ViewIds.guide_img_container;
      SquareCardView guideImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (guideImgContainer == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new DragGuideLayoutBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

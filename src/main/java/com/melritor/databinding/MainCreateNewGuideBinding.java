/*
 * Inflates main_create_new_guide and wraps its ConstraintLayout root once bind has confirmed that
 * a LottieAnimationView with id createGuide and a FrameLayout with id guideMsg are present. Every
 * path through the inflate overloads goes through bind. bind throws naming the first missing id,
 * so it never returns a binding over a layout that lacks either view.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class MainCreateNewGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public MainCreateNewGuideBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainCreateNewGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes yield no LayoutParams until the view
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainCreateNewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; false keeps the returned view the layout root that
    // bind expects.
    View root = inflater.inflate(LayoutResourceIds.main_create_new_guide, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainCreateNewGuideBinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; the id of the first missing one is reported.
    int id;
    // If createGuide is absent, the break leaves id at createGuide and guideMsg is never checked.
    missingId: {
      id = ViewIds.createGuide;
      LottieAnimationView createGuide = ViewBindings.findChildViewById(rootView, id);
      if (createGuide == null) {
        break missingId;
      }

      id = ViewIds.guideMsg;
      FrameLayout guideMsg = ViewBindings.findChildViewById(rootView, id);
      if (guideMsg == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed.
      return new MainCreateNewGuideBinding((ConstraintLayout) rootView);
    }
    // For example, the message ends in id/guideMsg when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to four views of the layout LayoutResourceIds.activity_splash, plus its
 * ConstraintLayout root. inflate builds the tree, can add it to a parent, and passes it to bind,
 * which finds each id in turn and throws a NullPointerException naming the first one missing.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout progressContainer;

  @NonNull
  public final LottieAnimationView centerStrawberry;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView adIncomingText;

  /**
   * Parameters are positional, and the root and progressContainer are both ConstraintLayout, so
   * swapping them would compile but mix up the root and the inner container.
   */
  public ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout progressContainer,
      @NonNull LottieAnimationView centerStrawberry, @NonNull ProgressBar progressBar,
      @NonNull CustomTextView adIncomingText) {
    this.rootView = rootView;
    this.progressContainer = progressContainer;
    this.centerStrawberry = centerStrawberry;
    this.progressBar = progressBar;
    this.adIncomingText = adIncomingText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a given parent only supplies layout params for the root; a true
    // attachToParent needs that parent to be non-null.
    View root = inflater.inflate(LayoutResourceIds.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.clProgress;
      ConstraintLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = ViewIds.iv_center_strawberry;
      LottieAnimationView centerStrawberry = ViewBindings.findChildViewById(rootView, id);
      if (centerStrawberry == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast before the last lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here even when tvAdIncoming is also missing.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = ViewIds.tvAdIncoming;
      CustomTextView adIncomingText = ViewBindings.findChildViewById(rootView, id);
      if (adIncomingText == null) {
        break missingId;
      }

      return new ActivitySplashBinding(rootView1, progressContainer,
          centerStrawberry, progressBar, adIncomingText);
    }
    // Reached only by a break, with id still holding the id whose lookup returned null;
    // getResourceName turns it into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

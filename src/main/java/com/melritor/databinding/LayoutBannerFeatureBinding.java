/*
 * Binds the banner feature layout. bind requires a circle container and a carousel pager beneath a
 * FrameLayout root, then keeps only the root. The inflate overloads create the layout and hand it
 * to bind.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.CarouselViewPager;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class LayoutBannerFeatureBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LayoutBannerFeatureBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching is done by addView when requested, which
    // then needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.layout_banner_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerFeatureBinding bind(@NonNull View rootView) {
    int id;
    // circle_container is checked before vp_carousel, so when both are absent the message names
    // circle_container.
    missingId: {
      id = ViewIds.circle_container;
      LinearLayout circleContainer = ViewBindings.findChildViewById(rootView, id);
      if (circleContainer == null) {
        break missingId;
      }

      id = ViewIds.vp_carousel;
      CarouselViewPager vpCarousel = ViewBindings.findChildViewById(rootView, id);
      if (vpCarousel == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root.
      return new LayoutBannerFeatureBinding((FrameLayout) rootView);
    }
    // id still holds the lookup that returned null, and it is turned here into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

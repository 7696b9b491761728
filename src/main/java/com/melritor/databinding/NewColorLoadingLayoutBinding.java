/*
 * Inflates or binds new_color_loading_layout and keeps only its RelativeLayout root. bind checks
 * that iv_center_strawberry exists and, if it does not, throws a NullPointerException naming that
 * resource.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class NewColorLoadingLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public NewColorLoadingLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewColorLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewColorLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout's root because attachToRoot is false. A true attachToParent
    // adds it to parent, which then must not be null.
    View root = inflater.inflate(LayoutResourceIds.new_color_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewColorLoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException even
      // if iv_center_strawberry is present.
      RelativeLayout root = (RelativeLayout) rootView;

      id = ViewIds.iv_center_strawberry;
      LottieAnimationView ivCenterStrawberry = ViewBindings.findChildViewById(rootView, id);
      // With only one lookup, id is always iv_center_strawberry when the break runs.
      if (ivCenterStrawberry == null) {
        break missingId;
      }

      return new NewColorLoadingLayoutBinding(root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

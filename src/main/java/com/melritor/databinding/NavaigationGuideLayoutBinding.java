/*
 * Binds the navigation guide layout, a ConstraintLayout root whose bg and navigation_logo children
 * are both found as RelativeLayout. inflate builds the view from the layout and hands it to bind,
 * which confirms both children before returning.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.no.color.cn.R;

public final class NavaigationGuideLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public NavaigationGuideLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NavaigationGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavaigationGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params derived from the parent without
    // attaching it; attaching happens below only on request.
    View root = inflater.inflate(R.layout.navaigation_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavaigationGuideLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the throw, with id naming the lookup that failed; bg is
    // checked before navigation_logo, so if both are missing the message names bg.
    missingId: {
      id = R.id.bg;
      RelativeLayout bg = ViewBindings.findChildViewById(rootView, R.id.bg);
      if (bg == null) {
        break missingId;
      }

      id = R.id.navigation_logo;
      RelativeLayout navigationLogo = ViewBindings.findChildViewById(rootView, R.id.navigation_logo);
      if (navigationLogo == null) {
        break missingId;
      }

      return new NavaigationGuideLayoutBinding((ConstraintLayout) rootView);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

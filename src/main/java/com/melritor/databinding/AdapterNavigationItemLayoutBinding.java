/*
 * Binds an inflated layout whose root is a ConstraintLayout and exposes only that root. bind
 * requires three children, an ImageView, a CustomTextView and a LinearLayout, checked in that
 * order, and throws with the resource name of the first one missing. The inflate overloads inflate
 * the layout and pass its root to bind.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class AdapterNavigationItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public AdapterNavigationItemLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNavigationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the view detached, with no parent to build its layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNavigationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.adapter_navigation_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNavigationItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.category_logo;
      ImageView categoryLogo = ViewBindings.findChildViewById(rootView, id);
      if (categoryLogo == null) {
        break missingId;
      }

      id = ViewIds.category_title;
      CustomTextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = ViewIds.root;
      // This local is the child with id ViewIds.root, separate from the rootView parameter; like
      // the others, it must exist and be a LinearLayout.
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // None of the three found children is stored; the cast to ConstraintLayout is the last
      // check.
      return new AdapterNavigationItemLayoutBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

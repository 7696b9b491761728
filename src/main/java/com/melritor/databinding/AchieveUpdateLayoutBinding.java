/*
 * Binds the achievement update layout, rooted in a ConstraintLayout, and exposes only that root.
 * inflate creates the view without attaching, adds it to the parent only when asked, then calls
 * bind. bind checks that the close button and the logo image exist as descendants, and throws a
 * NullPointerException naming the first missing one.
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

import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class AchieveUpdateLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public AchieveUpdateLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AchieveUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchieveUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because the view is added to it with
    // addView.
    View root = inflater.inflate(LayoutResourceIds.achieve_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchieveUpdateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each check sets id before searching, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = ViewIds.achieve_close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ViewIds.achieve_update_logo;
      ImageView updateLogo = ViewBindings.findChildViewById(rootView, id);
      if (updateLogo == null) {
        break missingId;
      }

      // Both children are required to exist but are not stored; the root must be a
      // ConstraintLayout or this cast throws ClassCastException.
      return new AchieveUpdateLayoutBinding((ConstraintLayout) rootView);
    }
    // getResourceName gives the full package:type/entry name of the missing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

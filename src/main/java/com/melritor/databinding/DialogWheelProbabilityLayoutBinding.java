/*
 * Binds LayoutResourceIds.dialog_wheel_probability_layout and exposes only its FrameLayout root.
 * bind still requires a close child to exist, so code that needs that view must look it up through
 * getRoot.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class DialogWheelProbabilityLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public DialogWheelProbabilityLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWheelProbabilityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWheelProbabilityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only shapes the layout params during inflation; adding the view to it
    // happens afterwards and needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.dialog_wheel_probability_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWheelProbabilityLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only check: a root without close fails here, and the exception names that id.
      // Otherwise the root is cast to FrameLayout, which throws ClassCastException for any other
      // type.
      id = ViewIds.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      return new DialogWheelProbabilityLayoutBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

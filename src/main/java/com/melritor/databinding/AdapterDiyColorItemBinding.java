/*
 * Binds the color-item layout, whose root is itself a DiyColorSelectView, with no child lookups.
 * bind casts the root once and stores it in both fields, so a binding made by bind has rootView
 * and selectView pointing to the same view object.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardebex.free_diy.view.DiyColorSelectView;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class AdapterDiyColorItemBinding implements ViewBinding {
  @NonNull
  public final DiyColorSelectView rootView;

  @NonNull
  public final DiyColorSelectView selectView;

  public AdapterDiyColorItemBinding(@NonNull DiyColorSelectView rootView,
      @NonNull DiyColorSelectView selectView) {
    this.rootView = rootView;
    this.selectView = selectView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDiyColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDiyColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added to it separately when
    // attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.adapter_diy_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDiyColorItemBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with the message "rootView" before any cast
    // is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException; since no resource ID is looked up,
    // there is no missing-view message for this binding.
    DiyColorSelectView selectView = (DiyColorSelectView) rootView;

    return new AdapterDiyColorItemBinding((DiyColorSelectView) rootView, selectView);
  }
}

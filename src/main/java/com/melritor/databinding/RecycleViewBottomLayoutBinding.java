/*
 * Binds recycle_view_bottom_layout and exposes only its ConstraintLayout root. Both inflate
 * overloads delegate to bind, which performs no child lookups.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gardebex.free_diy.view.LayoutResourceIds;

public final class RecycleViewBottomLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public RecycleViewBottomLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleViewBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleViewBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself, which bind casts, and leaves attaching to the
    // explicit addView.
    View root = inflater.inflate(LayoutResourceIds.recycle_view_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleViewBottomLayoutBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly because the @NonNull annotation is not checked at run time;
    // the message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is not a ConstraintLayout.
    return new RecycleViewBottomLayoutBinding((ConstraintLayout) rootView);
  }
}

/*
 * Inflates dialog_try_create_layout, or wraps an existing view, as its binding and exposes the
 * root as a ConstraintLayout. Any non-null view whose class is ConstraintLayout or a subclass of
 * it is accepted.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.no.color.cn.R;

/**
 * Binding for R.layout.dialog_try_create_layout. No child is required, so bind checks only the root.
 */
public final class DialogTryCreateLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogTryCreateLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTryCreateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTryCreateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the layout root comes back. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_try_create_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTryCreateLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only test before the cast. A null rootView stops here
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class throws ClassCastException here.
    return new DialogTryCreateLayoutBinding((ConstraintLayout) rootView);
  }
}

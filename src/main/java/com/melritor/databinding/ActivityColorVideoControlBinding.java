/*
 * Inflates the activity_color_video_control layout, or wraps an existing view tree, and exposes
 * the result through the ViewBinding contract. Both inflate overloads end in bind, which requires
 * the replay and skip children before it builds a binding, so no instance exists for a tree that
 * fails those checks.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.no.color.cn.R;

/**
 * Binding for the R.layout.activity_color_video_control layout. Only the root is kept; the checked
 * children are looked up but not stored.
 */
public final class ActivityColorVideoControlBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityColorVideoControlBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColorVideoControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColorVideoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the layout root while a
    // non-null parent still supplies layout parameters. Attaching is done in the next step, and a
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_color_video_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColorVideoControlBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    // id is overwritten before each lookup, so a break leaves the failed ID in it. For example,
    // with replay present and skip absent, the message ends in id/skip.
    missingId: {
      id = R.id.replay;
      LinearLayout replay = ViewBindings.findChildViewById(rootView, id);
      if (replay == null) {
        break missingId;
      }

      id = R.id.skip;
      LinearLayout skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityColorVideoControlBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

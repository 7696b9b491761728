/*
 * Holds typed references to the loading layout's root FrameLayout and its progress ImageView. Both
 * inflate overloads inflate the layout, optionally add it to a parent, and pass the root to bind,
 * which looks up the image view and fails at once if it is absent.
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

import com.no.color.cn.R;

public final class TownLoadingLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView townProgress;

  public TownLoadingLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView townProgress) {
    this.rootView = rootView;
    this.townProgress = townProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TownLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TownLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root rather than the parent, so bind
    // receives the right view; attaching is done by hand below.
    View root = inflater.inflate(R.layout.town_loading_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TownLoadingLayoutBinding bind(@NonNull View rootView) {
    ImageView townProgress = (ImageView) rootView.findViewById(R.id.town_progress);
    if (townProgress == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("townProgress"));
    }
    // The cast expects the layout's root to be a FrameLayout; any other root type throws
    // ClassCastException.
    return new TownLoadingLayoutBinding((FrameLayout) rootView, townProgress);
  }
}

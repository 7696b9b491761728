/*
 * Binds the content sort item layout, a SquareFrameLayout root with a contentItem image, and
 * exposes that root and image. inflate builds the views and passes the root to bind. bind requires
 * both contentItem and contentTop to be present, checked in that order. A layout lacking either
 * one fails with a NullPointerException that names the first absent ID.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.SquareFrameLayout;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class AdapterContentSortItemLayoutBinding implements ViewBinding {
  @NonNull
  public final SquareFrameLayout rootView;

  @NonNull
  public final ImageView contentItem;

  public AdapterContentSortItemLayoutBinding(@NonNull SquareFrameLayout rootView,
      @NonNull ImageView contentItem) {
    this.rootView = rootView;
    this.contentItem = contentItem;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterContentSortItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterContentSortItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the layout params, and attachment happens
    // through addView when attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.adapter_content_sort_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterContentSortItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If contentItem is missing, id is ViewIds.contentItem at the break and contentTop is never
    // searched; if only contentTop is missing, the message names contentTop.
    missingId: {
      id = ViewIds.contentItem;
      ImageView contentItem = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (contentItem == null) {
        break missingId;
      }

      id = ViewIds.contentTop;
      ImageView contentTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (contentTop == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a SquareFrameLayout; any other class throws
      // ClassCastException.
      return new AdapterContentSortItemLayoutBinding((SquareFrameLayout) rootView, contentItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps a FrameLayout-rooted town item layout with the same four required children as
 * the left-hand binding, found by the same IDs: cloud_container, left, lock and right. The inflate
 * overloads inflate detached, attach on request and pass the root to bind. bind returns a binding
 * carrying all four views, or throws a NullPointerException with the resource name of the first ID
 * it could not find.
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

public final class TownItemRightLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout cloudContainer;

  @NonNull
  public final ImageView left;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final ImageView right;

  /**
   * Accepts the views unchecked; only bind guarantees each is present and of the declared type.
   */
  public TownItemRightLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cloudContainer, @NonNull ImageView left, @NonNull ImageView lock,
      @NonNull ImageView right) {
    this.rootView = rootView;
    this.cloudContainer = cloudContainer;
    this.left = left;
    this.lock = lock;
    this.right = right;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TownItemRightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TownItemRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.town_item_right_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TownItemRightLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Lookup order sets which ID is reported: if only right is missing, three checks pass and the
    // fourth breaks with id equal to ViewIds.right.
    missingId: {
      id = ViewIds.cloud_container;
      FrameLayout cloudContainer = ViewBindings.findChildViewById(rootView, id);
      if (cloudContainer == null) {
        break missingId;
      }

      id = ViewIds.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = ViewIds.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = ViewIds.right;
      ImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the cast still throws
      // ClassCastException if the root is not a FrameLayout.
      return new TownItemRightLayoutBinding((FrameLayout) rootView, cloudContainer, left, lock,
          right);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

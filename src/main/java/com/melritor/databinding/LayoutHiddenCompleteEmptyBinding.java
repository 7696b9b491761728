/*
 * Binds the hidden-complete empty-state layout, which must contain one image view,
 * ivHiddenCompleteEmpty, under a ConstraintLayout root; the binding exposes only the root.
 * Inflating routes through bind, which throws if that image is absent.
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

import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class LayoutHiddenCompleteEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutHiddenCompleteEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHiddenCompleteEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHiddenCompleteEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so a requested attachment goes through addView; attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(LayoutResourceIds.layout_hidden_complete_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHiddenCompleteEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.ivHiddenCompleteEmpty;
      // A child that is present but is not an ImageView throws ClassCastException from the generic
      // lookup instead of breaking out.
      ImageView ivHiddenCompleteEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivHiddenCompleteEmpty == null) {
        break missingId;
      }

      return new LayoutHiddenCompleteEmptyBinding((ConstraintLayout) rootView);
    }
    // Only reachable with id set to ViewIds.ivHiddenCompleteEmpty, the sole check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

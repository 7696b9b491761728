/*
 * Binds an inflated layout rooted at a SquareCardView and exposes only that root. bind first
 * checks that an ImageView child with id collect_love exists, and throws naming that id when it
 * does not. Both inflate overloads end in bind.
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

import com.melritor.ui.view.SquareCardView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class AdapterMysteryItemLayoutBinding implements ViewBinding {
  @NonNull
  public final SquareCardView rootView;

  public AdapterMysteryItemLayoutBinding(@NonNull SquareCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMysteryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMysteryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the new view rather than the parent; any attaching is
    // done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.adapter_mystery_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMysteryItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.collect_love;
      ImageView collectLove = ViewBindings.findChildViewById(rootView, id);
      if (collectLove == null) {
        break missingId;
      }

      // This line is reached only after collect_love is found, so a root of another type throws
      // ClassCastException here instead of the missing-id error.
      SquareCardView rootView_ = (SquareCardView) rootView;

      return new AdapterMysteryItemLayoutBinding(rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
